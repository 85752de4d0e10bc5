/*
 * Observer for the chosen VPN server on the main screen: each new VpnServer value becomes
 * MainActivity.vpnServer, any active connection is stopped, and the server name, a disconnected
 * status text and the flag image are refreshed. Glide loads the flag either from a full remote or
 * app resource URI or from a bare file name placed under a fixed remote directory. When
 * choosingDifferentServer is set, it ends by calling toggleConnection, so a pick from the server
 * list leads straight into a connection toggle.
 */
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
        Log.d("TAG", "onChanged: current vip server");
        activity.vpnServer = server;
        if (activity.vpnActive) {
            // Stopped before the views are updated, so the disconnected status text set below
            // matches the connection state.
            activity.stopVpnConnection();
        }
        activity.binding.appBarMain.contentMain.serverName.setText(activity.vpnServer.name);
        activity.binding.appBarMain.contentMain.vpnConnectionTime.setText(activity.getString(R.string.disconnected));
        String flag = activity.vpnServer.flag;
        // Bare flag file names are resolved against the VPN Gate flag directory
        if (!flag.contains("https://www.vpngate.net/images/flags/") && !flag.contains("android.resource://")) {
            Glide.with(activity).load("https://www.vpngate.net/images/flags/" + flag).into(activity.binding.appBarMain.contentMain.flagImage);
        } else {
            Glide.with(activity).load(flag).into(activity.binding.appBarMain.contentMain.flagImage);
        }
        if (activity.choosingDifferentServer) {
            activity.toggleConnection();
        }
    }

    public CurrentServerObserver(MainActivity activity) {
        this.activity = activity;
    }
}
