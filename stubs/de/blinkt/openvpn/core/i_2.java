// Stand-in for the OpenVPN engine's worker thread (not served), under the names the code calls:
// `x` is the running service, `w` the running connection, and `destroy()` closes it. It connects
// to the config's `remote` host and port over plain TCP and counts the bytes that pass.
package de.blinkt.openvpn.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Locale;

public class i_2 implements Runnable {
    public static volatile OpenVPNService x;
    public static volatile i_2 w;

    private static final int CONNECT_TIMEOUT_MS = 10000;

    private final OpenVPNService service;
    private final String config;
    private final Socket socket = new Socket();
    private boolean stopped;

    public i_2() {
        this(null, null);
    }

    i_2(OpenVPNService service, String config) {
        this.service = service;
        this.config = config;
    }

    @Override
    public void run() {
        report("WAIT", ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        String[] remote = remote(config);
        try {
            if (remote == null) throw new IOException("The config names no remote");
            socket.connect(new InetSocketAddress(remote[0], Integer.parseInt(remote[1])), CONNECT_TIMEOUT_MS);
            report("AUTH", ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED);
            report("CONNECTED", ConnectionStatus.LEVEL_CONNECTED);
            socket.setSoTimeout(1000);
            InputStream in = socket.getInputStream();
            long start = System.currentTimeMillis();
            long bytesIn = 0;
            long lastIn = 0;
            byte[] buffer = new byte[8192];
            long nextReport = start;
            while (true) {
                try {
                    int n = in.read(buffer);
                    if (n < 0) break;
                    bytesIn += n;
                } catch (SocketTimeoutException ignored) {
                }
                long now = System.currentTimeMillis();
                if (now >= nextReport) {
                    long seconds = (now - start) / 1000;
                    String duration = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
                    if (!stats(duration, amount(bytesIn, bytesIn - lastIn), amount(0, 0))) return;
                    lastIn = bytesIn;
                    nextReport = now + 1000;
                }
            }
        } catch (IOException | RuntimeException e) {
            // Unreachable, refused, or no remote: ends as below.
        }
        // The remote closed or could not be reached, without a stop from the app.
        if (report("DISCONNECTED", ConnectionStatus.LEVEL_NOTCONNECTED)) {
            destroy();
            service.stopSelf();
        }
    }

    /** Closes the connection; nothing is reported by it after this. */
    public void destroy() {
        synchronized (this) {
            stopped = true;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private synchronized boolean report(String state, ConnectionStatus level) {
        if (stopped) return false;
        service.report(state, level);
        return true;
    }

    private synchronized boolean stats(String duration, String byteIn, String byteOut) {
        if (stopped) return false;
        service.reportStats(duration, byteIn, byteOut);
        return true;
    }

    /** Total and rate, as the app shows the part before the "-". */
    private static String amount(long total, long perSecond) {
        return size(total) + " - " + size(perSecond) + "/s";
    }

    private static String size(long bytes) {
        if (bytes < 1000) return bytes + " B";
        if (bytes < 1000000) return String.format(Locale.US, "%.1f kB", bytes / 1e3);
        return String.format(Locale.US, "%.1f MB", bytes / 1e6);
    }

    /** The host and port of the config's first `remote` line (port 1194 when none is given). */
    static String[] remote(String config) {
        if (config == null) return null;
        for (String line : config.split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length >= 2 && parts[0].equals("remote")) {
                return new String[]{parts[1], parts.length >= 3 ? parts[2] : "1194"};
            }
        }
        return null;
    }
}
