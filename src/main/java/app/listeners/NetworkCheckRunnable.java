/*
 * Task run from the splash screen that checks connectivity and then moves on to the main screen. A
 * missing, unavailable or disconnected active network, or any exception while checking, only
 * produces a short toast; openMainActivity is still called unless SplashActivity.navigated shows
 * navigation has already happened.
 */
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
        boolean connectionAvailable = false;
        try {
            NetworkInfo activeNetwork = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active; the null test comes
            // first so the other two checks are skipped in that case.
            connectionAvailable = activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("Connectivity Exception", message);
        }
        if (!connectionAvailable) {
            String msg = activity.getString(R.string.no_internet);
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
        if (!activity.navigated) {
            activity.openMainActivity();
        }
    }

    public NetworkCheckRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
