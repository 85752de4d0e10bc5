/*
 * Tests the app's start and its main screen: the splash hand-over on a list load or after four
 * seconds, the loading layout giving way to the content, the drawer items and the back question,
 * the FAQ banner, the in-app update flow and the rate dialog. Each test that needs stored lists
 * first waits for the application's own load, so that a load it starts itself is the only one that
 * can answer. startedActivity takes the next started activity from the shadow queue, so successive
 * calls read successive launches.
 */
package com.zenbebex.japanvpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.drameno.internetspeedtest.SpeedTestMainActivity;
import com.drameno.vpngateserverlib.repository.VpnServerRepository;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.zenbebex.japanvpnpro.activity.BrowserActivity;
import com.zenbebex.japanvpnpro.activity.Faq;
import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.zenbebex.japanvpnpro.activity.SplashActivity;
import com.zenbebex.japanvpnpro.databinding.ContentMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.listeners.UpdateResolutionListener;
import io.paperdb.Paper;
import prefs.ServerPreferences;

/** The app's start: splash, main screen, drawer and menus, FAQ, in-app update, rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends VpnGateStubTest {
    static String startedActivity(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so calling this after each action
        // reads that action's launch.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashHandsOverOnTheListsAnswerAndAfterFourSeconds() throws Exception {
        waitForAppLoad(); // so that only this test's load can answer the splash
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The load runs on its own thread, as in the app, and the splash waits for its answer.
        new Thread(VpnServerRepository.getInstance()::loadDataFromExternalLink).start();
        waitFor(splash::isFinishing); // set after the hand-over, unlike navigated
        // The answered splash hands over to the main screen.
        assertEquals(MainActivity.class.getName(), startedActivity(splash));

        waitForAppLoad();
        // This splash gets no list answer, so only its fallback can hand over.
        SplashActivity unanswered = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 3.9 seconds it has not moved on; the next 100 ms reach four seconds and trigger the
        // hand-over.
        ShadowLooper.idleMainLooper(3900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(unanswered.navigated);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), startedActivity(unanswered));
        assertTrue(unanswered.isFinishing());
    }

    @Test
    public void mainScreenShowsTheDefaultServerAndSwapsTheLoaderForTheContentWhenTheListLoads() throws Exception {
        waitForAppLoad();
        // Marking the data as not loaded makes the main screen show its loader instead of the
        // content.
        Paper.book().write("dataloadedornot", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentMainBinding content = main.binding.appBarMain.contentMain;
        assertEquals(View.VISIBLE, content.loadingLayout.getVisibility());
        assertEquals(View.GONE, content.scrollviewMainContent.getVisibility());
        // The application's load saved the default server under this key, for example "Japan
        // [vpn-jp-2]"; the screen shows the same name.
        String saved = ServerPreferences.getInstance().preferences.getString("server_country_vip", null);
        assertTrue(saved, saved.matches("Japan \\[vpn-jp-[1-4]]"));
        assertEquals(saved, content.serverName.getText().toString());
        assertEquals(main.getString(R.string.disconnected), content.vpnConnectionTime.getText().toString());

        // When the load writes the lists, the main screen swaps the loader for the scrollable
        // content.
        new Thread(VpnServerRepository.getInstance()::loadDataFromExternalLink).start();
        waitFor(() -> content.scrollviewMainContent.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, content.loadingLayout.getVisibility());

        // The speed-test module's R resolves to its resources
        assertEquals("app_name", main.getResources().getResourceEntryName(com.drameno.internetspeedtest.R.string.app_name));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndBackAsksBeforeLeaving() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = main.binding.navView.getMenu();
        // Each drawer item is selected directly through the listener, and the started activity is
        // read right after it.
        main.onNavigationItemSelected(menu.findItem(R.id.nav_speed_test));
        assertEquals(SpeedTestMainActivity.class.getName(), startedActivity(main));
        main.onNavigationItemSelected(menu.findItem(R.id.nav_browser));
        assertEquals(BrowserActivity.class.getName(), startedActivity(main));
        main.onNavigationItemSelected(menu.findItem(R.id.nav_faq));
        assertEquals(Faq.class.getName(), startedActivity(main));
        // Rate opens a dialog instead of an activity; it is dismissed so that the back checks
        // below begin with no dialog showing.
        main.onNavigationItemSelected(menu.findItem(R.id.nav_rate));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The drawer opens with no animation, so it is fully open before back is pressed.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        main.onBackPressed(); // only starts closing the drawer
        // The latest dialog is still the dismissed rate dialog, so no exit question appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        main.drawerLayout.closeDrawer(GravityCompat.START, false);

        // With the drawer closed, back asks whether to leave instead of finishing.
        main.onBackPressed();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.are_you_sure_txt),
                ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        assertFalse(main.isFinishing());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's work run, and that work finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void faqShowsItsBannerAndUpGoesBack() {
        Faq faq = Robolectric.buildActivity(Faq.class).setup().get();
        LinearLayout banner = faq.findViewById(R.id.admob_banner);
        // The banner container holds the ad view as its first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The up button arrives as the home menu item and finishes the FAQ screen.
        shadowOf(faq).clickMenuItem(android.R.id.home);
        assertTrue(faq.isFinishing());
    }

    @Test
    public void availableUpdateStartsTheFlowAndTheDownloadedOneIsInstalledFromTheSnackbar() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(main);
        // The fake replaces the real update manager before the lifecycle runs again.
        main.updateManager = fake;
        // Going through pause to resume makes the activity register with the fake, which was not
        // present when it first started.
        controller.pause().stop().restart().start().resume(); // the user comes back: the app listens again
        // An update with version code 2 is offered, and the listener given the update info starts
        // the flow, which shows the fake's confirmation dialog.
        fake.setUpdateAvailable(2);
        fake.getAppUpdateInfo().addOnSuccessListener(new UpdateResolutionListener(main));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fake.isConfirmationDialogVisible());

        // Accepting and finishing the download make the activity show a snackbar whose action
        // installs the update.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        Button install = main.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(main.getString(R.string.install), install.getText().toString());
        install.performClick();
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void rateDialogAppearsOnlyOnceItsConditionsHold() throws Exception {
        // AppRate keeps the first Context it is given; an earlier test's Context has other preferences here
        java.lang.reflect.Field singleton = hotchemi.android.rate.AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // On the first launch the rate conditions do not hold, so no dialog exists.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // The install date two days back and two recorded launches are written to the rate
        // library's preferences, so that the next launch meets its conditions.
        first.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - Duration.ofDays(2).toMillis())
                .putInt("android_rate_launch_times", 2).commit();
        // Building another activity counts this launch, and the dialog shows.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
