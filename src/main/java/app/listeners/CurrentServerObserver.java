package app.listeners;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.MainActivity;

import com.zenbebex.japanvpnpro.model.VpnServer;

public final class CurrentServerObserver implements androidx.lifecycle.f0_2 {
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
        mainActivity.binding.mainLayout.contentLayout.serverName.setText(mainActivity.vpnServer.name);
        mainActivity.binding.mainLayout.contentLayout.statusText.setText(mainActivity.getString(R.string.disconnected));
        String flag = mainActivity.vpnServer.flag;
        // Bare flag file names are resolved against the VPN Gate flag directory
        if (!flag.contains("https://www.vpngate.net/images/flags/") && !flag.contains("android.resource://")) {
            com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.b(mainActivity).c(mainActivity);
            requestManager.getClass();
            new com.bumptech.glide.k_2<>(requestManager.b, requestManager, Drawable.class, requestManager.c).E("https://www.vpngate.net/images/flags/" + flag).C(mainActivity.binding.mainLayout.contentLayout.flagImage);
        } else {
            com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.b(mainActivity).c(mainActivity);
            requestManager.getClass();
            new com.bumptech.glide.k_2<>(requestManager.b, requestManager, Drawable.class, requestManager.c).E(flag).C(mainActivity.binding.mainLayout.contentLayout.flagImage);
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
