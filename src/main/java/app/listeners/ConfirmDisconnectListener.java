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
        MainActivity mainActivity = this.activity;
        // The VPN is stopped before the status check; config.show runs only when currentStatus still
        // equals CONNECTED and config is set.
        mainActivity.stopVpnConnection();
        if (mainActivity.currentStatus.equals("CONNECTED")) {
            mainActivity.connectedState = true;
            if (mainActivity.config != null && mainActivity.connectedState) {
                mainActivity.config.show(mainActivity);
            }
        }
    }
}
