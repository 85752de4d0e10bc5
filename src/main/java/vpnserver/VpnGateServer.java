package vpnserver;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * One server line of the VPN Gate list (CSV: HostName, IP, Score, Ping, Speed, CountryLong,
 * CountryShort, NumVpnSessions, Uptime, TotalUsers, TotalTraffic, LogType, Operator, Message,
 * OpenVPN_ConfigData_Base64).
 */
public final class VpnGateServer {
    public String hostName;
    public long speed;
    public String countryName;
    public String countryCode;
    /** The OpenVPN client config, decoded. */
    public String ovpnConfigData;

    /** Returns null for a line that is not a server entry it can read. */
    public static VpnGateServer parse(String line) {
        String[] fields = line.split(",");
        if (fields.length < 15) {
            return null;
        }
        try {
            VpnGateServer server = new VpnGateServer();
            server.hostName = fields[0];
            server.speed = Long.parseLong(fields[4]);
            server.countryName = fields[5];
            server.countryCode = fields[6];
            server.ovpnConfigData = new String(Base64.decode(fields[fields.length - 1], Base64.DEFAULT), StandardCharsets.UTF_8);
            return server;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
