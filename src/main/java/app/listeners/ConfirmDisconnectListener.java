package app.listeners;

import android.content.DialogInterface;

import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class ConfirmDisconnectListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConfirmDisconnectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The VPN is stopped before the status check; interstitialAd.show runs only when currentStatus still
        // equals CONNECTED and interstitialAd is set.
        activity.stopVpnConnection();
        if (activity.currentStatus.equals("CONNECTED")) {
            activity.connectedState = true;
            if (activity.interstitialAd != null && activity.connectedState) {
                activity.interstitialAd.show(activity);
            }
        }
    }
}
