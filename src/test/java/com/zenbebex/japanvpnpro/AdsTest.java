/*
 * Robolectric tests of the ad flows. The Google Mobile Ads classes here fill only after
 * MobileAds.setTestFill(true). Before each test, the main looper is idled and vx.c, the held
 * rewarded ad and RewardAdsManager's retry count are reset, because they are static. Log lines
 * from ShadowLog are counted to follow load failures and ad shows.
 */
package com.zenbebex.japanvpnpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.vx;
import com.zenbebex.japanvpnpro.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.paperdb.Paper;
import rewardads.AppOpenAdHelper;
import rewardads.RewardAdsManager;

/** The ad flows through the Google Mobile Ads stand-in, which fills only when a test asks. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void lockedAndNoAdHeld() throws Exception {
        // Idling 30 seconds of looper time lets the Application's own ad load and all its retries
        // end before the test starts.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS); // the Application's own load and its retries end
        ShadowLog.clear();
        noRewardedAdYet();
    }

    /** Pro locked, no rewarded ad held and no failed loads counted (all static, so left by earlier tests). */
    public static void noRewardedAdYet() throws Exception {
        vx.c = false;
        RewardAdsManager.rewardedAd = null;
        // retryCount is private, so reflection sets it on the singleton INSTANCE.
        java.lang.reflect.Field retries = RewardAdsManager.class.getDeclaredField("retryCount");
        retries.setAccessible(true);
        retries.set(RewardAdsManager.INSTANCE, 0);
    }

    @After
    public void noFill() {
        // Fill goes off again after each test, so the next one starts without fill.
        MobileAds.setTestFill(false);
    }

    private static long logged(String tag, String start) {
        // Counts the lines under a tag whose message starts with the given prefix.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    @Test
    public void goProWithoutFillSaysTheAdIsNotReady() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.appBarMain.contentMain.goPro.performClick();
        assertEquals(main.getString(R.string.ad_not_ready_txt), ShadowToast.getTextOfLatestToast());
        // Without an ad to show, vx.c stays false.
        assertFalse(vx.c);
    }

    @Test
    public void goProShowsTheFilledRewardedAdWhichUnlocksProAndThenSaysAlready() {
        MobileAds.setTestFill(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RewardAdsManager.INSTANCE.loadRewardedAd(main, main.getPackageName());
        // Idling runs the fill callback, which leaves the ad held in RewardAdsManager.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(RewardAdsManager.rewardedAd);

        main.binding.appBarMain.contentMain.goPro.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vx.c);
        // After the ad is shown, a new ad is loaded and held again.
        assertNotNull(RewardAdsManager.rewardedAd); // reloaded after it was shown

        main.binding.appBarMain.contentMain.goPro.performClick();
        // The second click finds vx.c set and shows the "already" message instead of an ad.
        assertEquals(main.getString(R.string.proserver_already_txt), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRewardedLoadIsTriedAgainAfterTwoFourAndSixSecondsThenStops() {
        RewardAdsManager.INSTANCE.loadRewardedAd(RuntimeEnvironment.getApplication(), "data");
        // The failure count is sampled at seconds 0 to 7.
        long[] failuresBySecond = new long[8];
        for (int second = 0; second < failuresBySecond.length; second++) {
            ShadowLooper.idleMainLooper(second == 0 ? 0 : 1000, TimeUnit.MILLISECONDS);
            failuresBySecond[second] = logged("RewardAdsManager", "Failed to load");
        }
        // The first load fails at second 0. The first retry fails at second 2, two seconds later,
        // and the second at second 6, four seconds after that.
        assertArrayEquals(new long[]{1, 1, 2, 2, 2, 2, 3, 3}, failuresBySecond);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS); // the third retry, 6 s after the second, fails too
        // The third retry, due at second 12, is the fourth failure. No further load comes in the
        // remaining 60 seconds.
        assertEquals(4, logged("RewardAdsManager", "Failed to load"));
    }

    @Test
    public void appOpenAdShowsOnceADay() {
        MobileAds.setTestFill(true);
        // Constructing the helper starts an app-open ad load, which the idle below fills.
        new AppOpenAdHelper(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppOpenAdHelper.Companion.getInstance().isAdAvailable());

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The day of the show is saved as MM/dd/yyyy under "adshowedtoday".
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()), Paper.book().read("adshowedtoday"));
        assertEquals(1, logged("tag", "Will show ad."));

        Robolectric.buildActivity(MainActivity.class).setup();
        // A second launch on the same day shows no ad and logs the date match once.
        assertEquals(1, logged("tag", "Will show ad."));
        assertEquals(1, logged("TAG Mainactivity", "onCreate: date equals to show date"));
    }
}
