package app.listeners;

import android.content.Intent;

import com.zenbebex.japanvpnpro.activity.MainActivity;

import com.zenbebex.japanvpnpro.model.VpnServer;

public final class ServerSelectResultCallback implements androidx.activity.result.b_2 {
    public final MainActivity activity;

    @Override
    public final void a(Object value) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) value;
        int i = MainActivity.defaultValue;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Only an OK result carrying data switches server; choosingDifferentServer is set before
        // the server is passed on, so CurrentServerObserver reconnects.
        if (result.b == mainActivity.RESULT_OK) {
            Intent data = result.c;
            if (data != null) {
                mainActivity.choosingDifferentServer = true;
                VpnServer server = data.getParcelableExtra("server");
                mainActivity.serverLiveData.k(server);
            }
        }
    }

    public ServerSelectResultCallback(MainActivity activity) {
        this.activity = activity;
    }
}
