package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.MainActivity;

public final class ConnectToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // While the VPN is active a tap only asks for confirmation; yes runs
        // ConfirmDisconnectListener, no runs CancelClickListener.
        if (mainActivity.vpnActive) {
            androidx.appcompat.app.b_2.a_2 confirmDisconnectDialog = new androidx.appcompat.app.b_2.a_2(mainActivity);
            String confirmClose = mainActivity.getString(R.string.connection_close_confirm);
            AlertController.b_2 params = confirmDisconnectDialog.a;
            params.f = confirmClose;
            String yes = mainActivity.getString(R.string.yes);
            ConfirmDisconnectListener disconnectListener = new ConfirmDisconnectListener(mainActivity);
            params.g = yes;
            params.h = disconnectListener;
            String no = mainActivity.getString(R.string.no);
            CancelClickListener cancelClickListener = new CancelClickListener();
            params.i = no;
            params.j = cancelClickListener;
            confirmDisconnectDialog.a().show();
            return;
        }
        // With no active VPN the tap toggles the connection directly, without a dialog.
        mainActivity.toggleConnection();
    }

    public ConnectToggleListener(MainActivity activity) {
        this.activity = activity;
    }
}
