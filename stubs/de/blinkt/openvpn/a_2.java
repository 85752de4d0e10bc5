// Stand-in for the OpenVPN engine's API class (not served), under the name the code calls: starts
// the stand-in OpenVPNService, which builds no tunnel (see there).
package de.blinkt.openvpn;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

public class a_2 {
    /** Starts a connection with an inline OpenVPN config and the server's name and credentials. */
    public static void a(Context context, String config, String country, String user, String password) throws RemoteException {
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.putExtra(OpenVPNService.EXTRA_CONFIG, config);
        intent.putExtra("country", country);
        intent.putExtra("user", user);
        intent.putExtra("password", password);
        context.startService(intent);
    }
}
