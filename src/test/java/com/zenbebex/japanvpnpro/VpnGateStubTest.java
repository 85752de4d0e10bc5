package com.zenbebex.japanvpnpro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import prefs.ServerPreferences;
import vpngate.VpnGateStubServer;

/** Runs the stub VPN Gate server for a test class, started before the first test's Application reads its address. */
public abstract class VpnGateStubTest {
    private static final Set<String> LOADS = Set.of("loadVpnGateData", "loadDataFromExternalLink");
    protected static MockWebServer vpnGate;

    @BeforeClass
    public static void startStub() throws Exception {
        while (loading()) Thread.sleep(20); // an earlier class's load would reach this stub
        vpnGate = VpnGateStubServer.start();
    }

    @AfterClass
    public static void stopStub() throws Exception {
        vpnGate.shutdown();
    }

    /** A load left running would write the next test's lists and default server. */
    @After
    public void appLoadEnded() throws InterruptedException {
        if (RuntimeEnvironment.getApplication() instanceof Application) waitForAppLoad();
    }

    /** Lets the main looper run until the condition holds (background work answers meanwhile). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits for the load that the Application started to end. The lists are kept for all tests,
     * and the load writes them twice (the list link, then the VPN Gate API), but only this test's
     * load writes the default server to this test's preferences.
     */
    protected static void waitForAppLoad() throws InterruptedException {
        waitFor(() -> ServerPreferences.getInstance().preferences.contains("server_country_vip") && !loading());
    }

    /** Whether a thread is still in a server-list load. */
    private static boolean loading() {
        return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .anyMatch(frame -> LOADS.contains(frame.getMethodName()));
    }
}
