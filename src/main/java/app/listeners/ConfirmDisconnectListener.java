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
        // The VPN is stopped before the status check; config.show runs only when currentStatus still
        // equals CONNECTED and config is set.
        activity.stopVpnConnection();
        if (activity.currentStatus.equals("CONNECTED")) {
            activity.connectedState = true;
            if (activity.config != null && activity.connectedState) {
                activity.config.show(activity);
            }
        }
    }
}
