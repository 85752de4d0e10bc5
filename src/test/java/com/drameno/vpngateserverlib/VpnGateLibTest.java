/*
 * Robolectric tests of the VPN Gate server-list loading. The first test waits for the app's
 * start-up load from the VpnGateStubTest base. It checks the premium and free lists saved in Paper
 * and the default server saved in ServerPreferences. The second feeds hand-built CSV text to
 * parseConnectionList. The third points the list URL at a closed port and checks how the
 * repository resets after the failed load.
 */
package com.drameno.vpngateserverlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;
import android.util.Base64;

import com.drameno.vpngateserverlib.model.VPNGateConnectionList;
import com.drameno.vpngateserverlib.repository.VpnServerPollTask;
import com.drameno.vpngateserverlib.repository.VpnServerRepository;
import com.zenbebex.japanvpnpro.VpnGateStubTest;
import com.zenbebex.japanvpnpro.model.VpnServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import io.paperdb.Paper;
import prefs.ServerPreferences;
import vpnserver.VpnGateServer;

@RunWith(RobolectricTestRunner.class)
public class VpnGateLibTest extends VpnGateStubTest {
    @Test
    public void applicationStartLoadsServerListsAndDefaultServer() throws Exception {
        String[] premium = {"Japan\n[vpn-jp-1]", "Japan\n[vpn-jp-2]", "Japan\n[vpn-jp-3]", "Japan\n[vpn-jp-4]",
                "Germany\n[vpn-de-1]", "United States\n[vpn-us-1]"};
        String[] free = {"Japan\n[vpn-jp-5]", "Japan\n[vpn-jp-6]"};
        waitForAppLoad();
        // At least two requests: the server-list link first, then the API.
        assertTrue(vpnGate.getRequestCount() >= 2); // the server-list link, then the API
        assertTrue(Paper.book().read("dataloadedornot", false));
        // Names are the country and the host in brackets, split by a newline. Six go to the
        // premium list and two to the free list.
        assertNames(premium, Paper.book().read("premiumvpn"));
        assertNames(free, Paper.book().read("freevpn"));

        List<VpnServer> servers = Paper.book().read("premiumvpn");
        VpnServer first = servers.get(0);
        assertEquals("JP", first.countryCode);
        assertEquals("JP.png", first.flagFileName);
        // The saved OpenVPN config must hold a remote line with the test server's own host and
        // port.
        assertTrue(first.ovpn.contains("remote " + vpnGate.getHostName() + " " + vpnGate.getPort() + "\n"));
        assertEquals("vpn", first.ovpnUserName);

        // The default server: one of the first four of the app's own country
        SharedPreferences preferences = ServerPreferences.getInstance().preferences;
        String country = preferences.getString("server_country_vip", null);
        // The saved name has a space where the list names have a newline.
        assertTrue(country, country.matches("Japan \\[vpn-jp-[1-4]]"));
        assertEquals("JP.png", preferences.getString("server_flag_vip", null));
        // For "Japan [vpn-jp-1]", characters 7 to 14 give "vpn-jp-1", the host the saved config
        // must name.
        assertTrue(preferences.getString("server_ovpn_vip", "").contains("# VPN Gate stub server " + country.substring(7, 15) + "\n"));
        assertEquals("vpn", preferences.getString("server_ovpn_password_vip", null));
    }

    private static void assertNames(String[] expected, List<VpnServer> servers) {
        List<String> names = new ArrayList<>();
        for (VpnServer server : servers) names.add(server.name);
        assertEquals(List.of(expected), names);
    }

    @Test
    @Config(application = android.app.Application.class)
    public void commentedAndUnreadableLinesAreSkipped() {
        String config = "client\nremote vpn.example 443\n";
        // NO_WRAP keeps the base64 text free of line breaks, so the config stays inside its one
        // CSV line.
        String server = "vpn-a,127.0.0.1,100,5,2000000,Japan,JP,1,2,3,4,2weeks,op,,"
                + Base64.encodeToString(config.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // From the top, the lines are a header, a line starting with "#", a line starting with
        // "*", one with the speed "fast", one with invalid base64, and one with only three fields.
        // Then come the one valid line and a closing "*". The speed line and the base64 line make
        // VpnGateServer.parse catch an IllegalArgumentException and return null.
        String list = "*vpn_servers\n#" + server + "\n*" + server + "\n"
                + server.replace("2000000", "fast") + "\n"
                + server.substring(0, server.lastIndexOf(',') + 1) + "not*base64\n"
                + "vpn-b,127.0.0.1,100\n"
                + server + "\n*\n";

        VPNGateConnectionList parsed = VpnServerRepository.Companion.parseConnectionList(list);

        // A result of 1 means the "#" and "*" copies of the valid line were skipped too; otherwise
        // their host names would start with those signs.
        assertEquals(1, parsed.getAll().size());
        VpnGateServer read = parsed.getAll().get(0);
        assertEquals("vpn-a", read.hostName);
        assertEquals("Japan", read.countryName);
        assertEquals("JP", read.countryCode);
        assertEquals(2000000, read.speed);
        assertEquals(config, read.ovpnConfigData);
    }

    @Test
    @Config(application = android.app.Application.class)
    public void failedLoadTellsListenerStopsTimerAndResetsCount() throws Exception {
        int closedPort;
        // The port is free once the socket closes, so the request to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String link = System.getProperty("vpngate.serverlist.url");
        System.setProperty("vpngate.serverlist.url", "http://localhost:" + closedPort + "/textfile.txt");
        try {
            VpnServerRepository repository = new VpnServerRepository();
            int[] failed = {0};
            repository.listener = new VpnServerRepository.RepositoryListener() {
                @Override public void onLoadFailed() { failed[0]++; }
                @Override public void onLoadSucceeded() { fail(); }
                @Override public void onTimerTick(int i) { }
            };
            Timer timer = new Timer();
            repository.setRefreshTimer(timer);
            // Set above zero, so the check below shows the failed load reset it.
            repository.retryCount = 3;

            // The load runs synchronously here: the assertions follow with no wait.
            repository.loadDataFromExternalLink();

            assertEquals(1, failed[0]);
            assertNull(repository.getRefreshTimer());
            assertEquals(0, repository.retryCount);
            try {
                // java.util.Timer throws IllegalStateException when a task is scheduled after the
                // timer was cancelled, so reaching fail() means the timer was never cancelled.
                timer.schedule(new VpnServerPollTask(repository), 0L);
                fail("the poll timer still runs");
            } catch (IllegalStateException cancelled) {
            }
        } finally {
            System.setProperty("vpngate.serverlist.url", link);
        }
    }
}
