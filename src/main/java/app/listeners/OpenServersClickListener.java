package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.zenbebex.japanvpnpro.activity.Servers;

public final class OpenServersClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        // Launches the Servers screen through serverPickLauncher so its result reaches that
        // launcher's registered callback.
        Intent intent = new Intent(activity, Servers.class);
        activity.serverPickLauncher.launch(intent);
    }

    public OpenServersClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
