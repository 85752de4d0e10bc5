/*
 * Drives the main screen's connect button through VPN consent, the OpenVPN service and the
 * broadcast connection states. It checks the status text, the pulsator, the stats, the disconnect
 * question, the retry after a failed server, and the interstitial shown on disconnect and by the
 * reconnect timer. The three static helpers are used in order: mainWith makes a stored server
 * current, consent answers the request that the click started, and runStartedService then runs the
 * service that the app asked for and returns its config. Each test starts on a fresh
 * LocalBroadcastManager and ends with ad fill turned off.
 */
package com.zenbebex.japanvpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.zenbebex.japanvpnpro.databinding.ContentMainBinding;
import com.zenbebex.japanvpnpro.model.VpnServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import de.blinkt.openvpn.core.OpenVPNService;
import io.paperdb.Paper;

/** Connect and disconnect through the OpenVPN stand-in, with the stub VPN Gate server's configs. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest extends VpnGateStubTest {
    @Before
    public void newBroadcastManager() throws Exception {
        // LocalBroadcastManager is a process singleton: earlier tests' activities are still registered on it
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        // The field is private, so reflection must open it before the static instance can be
        // cleared; the next getInstance then builds a new manager.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void noFill() {
        // Ad fill is set through a static call, so it is reset after each test and a later test
        // does not start with it still on.
        MobileAds.setTestFill(false);
    }

    /** Runs the service that the app started, as the system would. */
    static String runStartedService() {
        // getNextStartedService removes the oldest queued service intent, so each call takes the
        // next start; a second call in one test sees only a start that came after the first.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // create runs onCreate and startCommand(0, 1) runs onStartCommand with no flags and start
        // id 1, as the system would after startService.
        Robolectric.buildService(OpenVPNService.class, started).create().startCommand(0, 1);
        // The tests compare this extra with the server's remote line, or with its ovpn text in the
        // retry test.
        return started.getStringExtra("config");
    }

    /** The user grants the VPN consent that the tap asked for; the system then remembers it. */
    static void consent(MainActivity main) {
        // The connect click launched the consent request for a result; it is taken here so that
        // its intent can be answered.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Returning RESULT_OK for that intent delivers the user's yes to the activity's
        // onActivityResult.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        // With a null prepare result, VpnService.prepare reports consent as already given, so
        // later connects in the same test, such as the retry, do not ask again.
        ShadowVpnService.setPrepareResult(null);
    }

    static MainActivity mainWith(String list, int index) throws Exception {
        // The lists must be stored before they are read, and no load may still be running that
        // could overwrite the current server.
        waitForAppLoad();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<VpnServer> servers = Paper.book().read(list);
        // Setting the live data makes this server the current one before any click, for example
        // the first premium server or the free server at index 1.
        main.serverLiveData.setValue(servers.get(index));
        return main;
    }

    @Test
    public void reachableServerConnectsWithStatsAndDisconnectAsksStopsAndShowsTheInterstitial() throws Exception {
        // Fill is on before the activity is built so that its own interstitial load succeeds.
        MobileAds.setTestFill(true);
        MainActivity main = mainWith("premiumvpn", 0);
        // Idling runs the load callback, which stores the ad in interstitialAd.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd loaded = main.interstitialAd;
        assertNotNull(loaded);
        ContentMainBinding content = main.binding.appBarMain.contentMain;
        // The click only asks for consent here, because the system has not yet remembered it.
        content.connectBtn.performClick();
        consent(main);
        // Before the service runs, the screen already shows the connecting text and the pulsator
        // animates.
        assertEquals(main.getString(R.string.connectiong_with_dot), content.vpnConnectionTime.getText().toString());
        assertTrue(content.pulsator.isStarted());
        // The config handed to the service carries a remote line with the mock server's host name
        // and port, which shows that the chosen server's config was the one started.
        assertTrue(runStartedService().contains("remote " + vpnGate.getHostName() + " " + vpnGate.getPort()));

        // Every broadcast draws the stats, a state-only one with the defaults (" " downloaded): wait for
        // CONNECTED and then the stand-in's first stats, which only a connected run sends
        waitFor(() -> "CONNECTED".equals(main.currentStatus) && !content.downloadingSpeed.getText().toString().isBlank());
        // The timer has only just started, so within its first ten seconds it reads the time label
        // followed by 00:00:0 and one more digit.
        assertTrue(content.tvTimer.getText().toString().startsWith(main.getString(R.string.time) + "00:00:0"));
        assertEquals("CONNECTED", main.currentStatus);
        assertEquals(main.getString(R.string.connected), content.vpnConnectionTime.getText().toString());
        assertFalse(content.pulsator.isStarted());
        assertFalse(content.downloadingSpeed.getText().toString().isEmpty());
        assertFalse(content.downloadingSpeed.getText().toString().contains("-"));

        // A click while connected does not disconnect at once but opens a question dialog, whose
        // positive button confirms.
        content.connectBtn.performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "DISCONNECTED".equals(main.currentStatus));
        assertFalse(main.vpnActive);
        assertEquals(main.getString(R.string.disconnected), content.vpnConnectionTime.getText().toString());
        // Nothing is queued after the first start, so a disconnect the user asked for starts no
        // other server.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()); // no retry
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(loaded, main.interstitialAd); // shown, dismissed, and the next one loaded
    }

    @Test
    public void unreachableServerEndsDisconnectedAndTheAppRetriesWithAStoredPremiumServer() throws Exception {
        // Only the page text comes from the shown code; connection failure is decided by the
        // service run below.
        MainActivity main = mainWith("freevpn", 1); // its remote's port is closed
        main.binding.appBarMain.contentMain.connectBtn.performClick();
        consent(main);
        // This first run fails to connect, which makes the app choose another server and start the
        // service again.
        runStartedService();
        waitFor(() -> main.choosingDifferentServer && main.vpnActive);
        List<VpnServer> premium = Paper.book().read("premiumvpn");
        // The server chosen for the retry is one of the first five stored premium servers.
        assertTrue(premium.subList(0, 5).stream().anyMatch(s -> s.name.equals(main.vpnServer.name)));
        assertEquals(main.vpnServer.name, main.binding.appBarMain.contentMain.serverName.getText().toString());
        // This second call takes the retry's start; it passes without a new consent because
        // consent cleared the prepare result.
        assertEquals(main.vpnServer.ovpn, runStartedService());
    }

    @Test
    public void aClosedMainScreenNoLongerTakesConnectionStates() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Destroying the activity unregisters its receiver from the local broadcast manager.
        controller.pause().stop().destroy();
        // sendBroadcastSync delivers at once on this thread, so any receiver still registered
        // would have set CONNECTED before the assertion.
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent("connectionState").putExtra("state", "CONNECTED"));
        assertNotEquals("CONNECTED", main.currentStatus);
    }

    @Test
    public void withoutNetworkConnectOnlySaysSo() throws Exception {
        MainActivity main = mainWith("premiumvpn", 0);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device looks offline, so the click stops at the toast
        // and starts no service.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.binding.appBarMain.contentMain.connectBtn.performClick();
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertFalse(main.vpnActive);
    }

    @Test
    public void timeoutShowsTheLoadedInterstitialOnceAfterTwelveSecondsAndNotAfterStop() throws Exception {
        MainActivity main = mainWith("premiumvpn", 0);
        // Fill is turned on only after the activity is built, so the ad counted below is the one
        // this test loads itself.
        MobileAds.setTestFill(true);
        InterstitialAd[] loaded = new InterstitialAd[1];
        InterstitialAd.load(main, "", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loaded[0] = ad;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        int[] shown = new int[1];
        // The callback counts shows, so the assertions can tell one show from two.
        loaded[0].setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0]++;
            }
        });
        // Replacing the activity's ad makes the reconnect timer show this counted ad.
        main.interstitialAd = loaded[0];

        // The timer is started with connectedState set, as it would be while connected.
        main.connectedState = true;
        main.startReconnectTimer();
        // At 11.9 seconds nothing has been shown; the next 100 ms reach 12.0 seconds, where
        // exactly one show happens.
        ShadowLooper.idleMainLooper(11900, TimeUnit.MILLISECONDS);
        assertEquals(0, shown[0]);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, shown[0]);
        assertTrue(main.getConnectionTimer().getElapsedTime() >= 12000);
        // Another 13 seconds leave the count at one, so the timer shows the ad only once per
        // start.
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        assertEquals(1, shown[0]);

        main.connectedState = true;
        main.startReconnectTimer();
        // Stopping right after the start cancels the pending show, and the elapsed time no longer
        // grows while the looper advances 13 seconds.
        main.getConnectionTimer().stop();
        long elapsed = main.getConnectionTimer().getElapsedTime();
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        assertEquals(1, shown[0]);
        assertEquals(elapsed, main.getConnectionTimer().getElapsedTime());
    }
}
