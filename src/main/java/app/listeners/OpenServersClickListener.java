package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.zenbebex.japanvpnpro.activity.Servers;

public final class OpenServersClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        int i = MainActivity.defaultValue;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Launches the Servers screen through settingsLauncher so its result reaches that
        // launcher's registered callback.
        Intent intent = new Intent(mainActivity, Servers.class);
        mainActivity.settingsLauncher.launch(intent);
    }

    public OpenServersClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
