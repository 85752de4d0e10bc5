package app.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.MainActivity;

import com.zenbebex.japanvpnpro.model.VpnServer;

public final class CurrentServerObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object value) {
        VpnServer server = (VpnServer) value;
        int i = MainActivity.defaultValue;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        Log.d("TAG", "onChanged: current vip server");
        mainActivity.vpnServer = server;
        // An active tunnel is stopped before the new server is shown, so the status reset to
        // disconnected matches.
        if (mainActivity.vpnActive) {
            mainActivity.stopVpnConnection();
        }
        // vpnServer and its flag must be non-null here, or the calls below throw.
        mainActivity.binding.appBarMain.contentMain.serverName.setText(mainActivity.vpnServer.name);
        mainActivity.binding.appBarMain.contentMain.vpnConnectionTime.setText(mainActivity.getString(R.string.disconnected));
        String flag = mainActivity.vpnServer.flag;
        // Bare flag file names are resolved against the VPN Gate flag directory
        if (!flag.contains("https://www.vpngate.net/images/flags/") && !flag.contains("android.resource://")) {
            Glide.with(mainActivity).load("https://www.vpngate.net/images/flags/" + flag).into(mainActivity.binding.appBarMain.contentMain.flagImage);
        } else {
            Glide.with(mainActivity).load(flag).into(mainActivity.binding.appBarMain.contentMain.flagImage);
        }
        // Reconnects only when the change came from a server pick in ServerSelectResultCallback.
        if (mainActivity.choosingDifferentServer) {
            mainActivity.toggleConnection();
        }
    }

    public CurrentServerObserver(MainActivity activity) {
        this.activity = activity;
    }
}
