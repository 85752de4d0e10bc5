package com.zenbebex.japanvpnpro;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import okhttp3.mockwebserver.MockWebServer;
import vpngate.VpnGateStubServer;

/** Runs the stub VPN Gate server for a test class, started before the first test's Application reads its address. */
public abstract class VpnGateStubTest {
    protected static MockWebServer vpnGate;

    @BeforeClass
    public static void startStub() throws Exception {
        vpnGate = VpnGateStubServer.start();
    }

    @AfterClass
    public static void stopStub() throws Exception {
        vpnGate.shutdown();
    }
}
