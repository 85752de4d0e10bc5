// Stand-in for the OpenVPN engine's OpenVPNService (not served): builds no tunnel. It opens a plain
// TCP connection to the `remote` host and port of the config it is started with, and reports on the
// local broadcast "connectionState" what the app listens for: `state` (WAIT, AUTH, then CONNECTED,
// or DISCONNECTED), and each second while connected `duration`, `byteIn` and `byteOut`.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OpenVPNService extends VpnService {
    public static final String EXTRA_CONFIG = "config";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (i_2.w != null) i_2.w.destroy();
        String config = intent == null ? null : intent.getStringExtra(EXTRA_CONFIG);
        i_2 connection = new i_2(this, config);
        i_2.x = this;
        i_2.w = connection;
        new Thread(connection, "openvpn-stand-in").start();
        return START_NOT_STICKY;
    }

    /** The engine stopped: closes the connection and reports DISCONNECTED. */
    public void q3() {
        if (i_2.w != null) i_2.w.destroy();
        report("DISCONNECTED", ConnectionStatus.LEVEL_NOTCONNECTED);
        stopSelf();
    }

    void report(String state, ConnectionStatus level) {
        VpnStatus.n = level;
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    void reportStats(String duration, String byteIn, String byteOut) {
        Intent intent = new Intent("connectionState");
        intent.putExtra("duration", duration);
        intent.putExtra("byteIn", byteIn);
        intent.putExtra("byteOut", byteOut);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
