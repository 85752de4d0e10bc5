package vpngate;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the VPN Gate list API (https://www.vpngate.net/api/iphone/) and the app's
 * server-list link (https://serverlist.example/textfile.txt): a server on this machine (okhttp3
 * mockwebserver) that serves the servers of stubs/vpngate/servers.csv, in the API's CSV form, at
 * /api/iphone/ and /textfile.txt.
 * Each server's OpenVPN config (Base64, last column) names its remote as "${host} ${port}", which
 * this server fills in with its own address, so the remote is reachable, or "${host} ${closedPort}",
 * a port that it found free and where nothing listens.
 * start() points the settings vpngate.api.url and vpngate.serverlist.url (system properties) at it;
 * main() starts it on its own and prints them.
 */
public final class VpnGateStubServer {
    public static final String DATA_FILE = "stubs/vpngate/servers.csv";

    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start();
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        int port = server.getPort();
        String host = server.getHostName();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (!"/api/iphone/".equals(path) && !"/textfile.txt".equals(path)) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    return new MockResponse().setBody(serverList(host, port, closedPort));
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        System.setProperty("vpngate.api.url", server.url("/api/iphone/").toString());
        System.setProperty("vpngate.serverlist.url", server.url("/textfile.txt").toString());
        return server;
    }

    /** The data file with the addresses put into each server's config. */
    static String serverList(String host, int port, int closedPort) throws IOException {
        StringBuilder list = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            String[] fields = line.split(",", -1);
            if (!line.startsWith("*") && !line.startsWith("#") && fields.length >= 15) {
                int last = fields.length - 1;
                String config = new String(Base64.getDecoder().decode(fields[last]), StandardCharsets.UTF_8)
                        .replace("${host}", host)
                        .replace("${port}", String.valueOf(port))
                        .replace("${closedPort}", String.valueOf(closedPort));
                fields[last] = Base64.getEncoder().encodeToString(config.getBytes(StandardCharsets.UTF_8));
                line = String.join(",", fields);
            }
            list.append(line).append("\r\n");
        }
        return list.toString();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("-Dvpngate.api.url=" + System.getProperty("vpngate.api.url"));
        System.out.println("-Dvpngate.serverlist.url=" + System.getProperty("vpngate.serverlist.url"));
        Thread.currentThread().join();
    }
}
