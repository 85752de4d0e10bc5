package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.SplashActivity;

public final class NetworkCheckRunnable implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        int i = SplashActivity.tickLimit;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        boolean connectionAvailable = false;
        try {
            NetworkInfo activeNetwork = ((ConnectivityManager) splashActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            connectionAvailable = activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("Connectivity Exception", message);
        }
        if (!connectionAvailable) {
            String msg = splashActivity.getString(R.string.no_internet);
            Toast.makeText(splashActivity, msg, Toast.LENGTH_SHORT).show();
        }
        if (!splashActivity.navigated) {
            splashActivity.openMainActivity();
        }
    }

    public NetworkCheckRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
