package vpnserver;

import java.util.Comparator;

/**
 * Orders servers by country name; a stable sort keeps the list's own order within a country.
 */
public final class ServerComparator implements Comparator<VpnGateServer> {
    @Override
    public int compare(VpnGateServer a, VpnGateServer b) {
        return a.countryName.compareTo(b.countryName);
    }
}
