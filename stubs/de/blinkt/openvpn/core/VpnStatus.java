// Stand-in for the OpenVPN engine's VpnStatus (not served), under the name the code calls: `n` is
// the last connection level the stand-in reported.
package de.blinkt.openvpn.core;

public class VpnStatus {
    public static volatile ConnectionStatus n = ConnectionStatus.LEVEL_NOTCONNECTED;
}
