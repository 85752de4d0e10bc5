/*
 * Tests the Servers screen with lists written directly to Paper under a plain Application, so the
 * app's own list load does not run. The rows helper selects a tab, idles and lays out that tab's
 * list at 480×2000 so that every row is created; names reads the server name from each row that
 * has one, and locked checks the signal image for the lock drawable. The tests cover the two tabs
 * and the toolbar title, the lock dialog on premium servers, the toast when no rewarded ad is
 * ready, and a premium pick returning after a rewarded ad.
 */
package com.zenbebex.japanvpnpro.servers;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.vx;
import com.google.android.material.tabs.TabLayout;
import com.zenbebex.japanvpnpro.AdsTest;
import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.Servers;
import com.zenbebex.japanvpnpro.model.VpnServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.servers.TabPagerAdapter;
import io.paperdb.Paper;
import rewardads.RewardAdsManager;

// A plain Application: the app's own loads server lists over these
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServersTest {
    /**
     * Five free and two premium servers, all alike but for their names; names skips rows without a
     * name view, so the ad row does not change the comparison.
     */
    private static final List<String> FREE = Arrays.asList("Japan f1", "Japan f2", "Korea f3", "Korea f4", "Peru f5");
    private static final List<String> PREMIUM = Arrays.asList("Japan p1", "Germany p2");

    @Before
    public void storeServers() throws Exception {
        // A plain Application does not set up Paper itself, so the test does before writing.
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().write("freevpn", servers(FREE));
        Paper.book().write("premiumvpn", servers(PREMIUM));
        AdsTest.noRewardedAdYet();
    }

    @After
    public void noFill() {
        MobileAds.setTestFill(false);
    }

    @Test
    public void bothTabsListTheStoredServers() {
        Servers servers = Robolectric.buildActivity(Servers.class).setup().get();
        Toolbar toolbar = servers.findViewById(R.id.toolbarold);
        // The toolbar title follows the selected tab: free first, premium after the second tab is
        // chosen.
        assertEquals("Free Servers", toolbar.getTitle().toString());

        List<View> free = rows(servers, 0);
        assertEquals(FREE, names(free));
        // The row at position 4 is an ad view placed among the servers.
        assertTrue(free.get(4) instanceof AdView); // ad slot

        assertEquals(PREMIUM, names(rows(servers, 1)));
        assertEquals("Premium Servers", toolbar.getTitle().toString());
    }

    @Test
    public void lockedPremiumServerShowsTheDialogAndReturnsNothing() {
        Servers servers = Robolectric.buildActivity(Servers.class).setup().get();
        View row = rows(servers, 1).get(0);

        // A locked premium row opens a dialog instead of returning the server.
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and nothing else happens.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Yes with no rewarded ad loaded: a toast, still locked
        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Yes with no rewarded ad ready only shows this toast.
        assertEquals(servers.getString(R.string.ad_not_ready_txt), ShadowToast.getTextOfLatestToast());
        assertFalse(vx.c);

        assertFalse(servers.isFinishing());
        // No pick was returned, so the screen is still open and no result intent is set.
        assertNull(shadowOf(servers).getResultIntent());
    }

    @Test
    public void unlockingThroughARewardedAdLetsThePremiumPickReturn() {
        Servers servers = Robolectric.buildActivity(Servers.class).setup().get();
        // Fill is turned on before the rewarded ad is loaded so that the load succeeds.
        MobileAds.setTestFill(true);
        RewardAdsManager.INSTANCE.loadRewardedAd(servers, "test");
        shadowOf(Looper.getMainLooper()).idle();

        View row = rows(servers, 1).get(1);
        assertTrue(locked(row));
        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the ad show and reward the user.
        assertTrue(vx.c);

        // The rows are read again because the list has been rebound after the unlock.
        row = rows(servers, 1).get(1);
        assertFalse(locked(row)); // shown again
        row.performClick();
        // An unlocked premium pick sets RESULT_OK with the server under the "server" extra.
        assertEquals(RESULT_OK, shadowOf(servers).getResultCode());
        VpnServer picked = shadowOf(servers).getResultIntent().getParcelableExtra("server");
        assertEquals("Germany p2", picked.name);
    }

    private static ArrayList<VpnServer> servers(List<String> names) {
        ArrayList<VpnServer> list = new ArrayList<>();
        for (String name : names) {
            list.add(new VpnServer(name, "JP.png", "client", "vpn", "vpn"));
        }
        return list;
    }

    private static List<View> rows(Servers servers, int tab) {
        ((TabLayout) servers.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = servers.findViewById(R.id.viewPager);
        RecyclerView list = (RecyclerView) ((TabPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> names(List<View> rows) {
        List<String> names = new ArrayList<>();
        for (View row : rows) {
            TextView name = row.findViewById(R.id.countryName);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private static boolean locked(View row) {
        Drawable icon = ((ImageView) row.findViewById(R.id.img_signal)).getDrawable();
        // A row is locked when its signal image was created from the lock drawable resource.
        return icon != null && shadowOf(icon).getCreatedFromResId() == R.drawable.ic_lock;
    }
}
