/*
 * Click handler for the connect control on the main screen. When MainActivity reports vpnActive,
 * it builds and shows a confirmation AlertDialog instead of acting directly; otherwise it calls
 * toggleConnection at once.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.zenbebex.japanvpnpro.activity.NoOpDialogListener;

public final class ConnectToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        // While the VPN is active a tap only asks for confirmation; yes runs
        // ConfirmDisconnectListener, no runs NoOpDialogListener.
        if (activity.vpnActive) {
            AlertDialog.Builder confirmDisconnectDialog = new AlertDialog.Builder(activity);
            String confirmClose = activity.getString(R.string.connection_close_confirm);
            confirmDisconnectDialog.setMessage(confirmClose);
            String yes = activity.getString(R.string.yes);
            ConfirmDisconnectListener disconnectListener = new ConfirmDisconnectListener(activity);
            confirmDisconnectDialog.setPositiveButton(yes, disconnectListener);
            String no = activity.getString(R.string.no);
            NoOpDialogListener cancelClickListener = new NoOpDialogListener();
            confirmDisconnectDialog.setNegativeButton(no, cancelClickListener);
            // create() builds the dialog from the builder; the return that follows keeps
            // toggleConnection from also running while the dialog is open.
            confirmDisconnectDialog.create().show();
            return;
        }
        // Reached only when vpnActive is false, so this path never shows the confirmation dialog.
        activity.toggleConnection();
    }

    public ConnectToggleListener(MainActivity activity) {
        this.activity = activity;
    }
}
