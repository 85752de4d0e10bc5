/*
 * Runs the server picker from the main screen: a tap on the server row opens Servers for a result,
 * a tap on the first free server closes it with that server, and its result is handed back to the
 * main activity. The pick becomes the current server shown by name and starts a connect, which
 * first asks for VPN consent.
 */
package com.zenbebex.japanvpnpro.servers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.VpnGateStubTest;
import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.zenbebex.japanvpnpro.activity.Servers;
import com.zenbebex.japanvpnpro.databinding.ContentMainBinding;
import com.zenbebex.japanvpnpro.model.VpnServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.servers.TabPagerAdapter;
import io.paperdb.Paper;

/** The main screen's server row opens the picker; the pick becomes current and connects. */
@RunWith(RobolectricTestRunner.class)
public class PickOnMainScreenTest extends VpnGateStubTest {
    @Test
    public void pickedFreeServerBecomesCurrentAndConnects() throws Exception {
        // The stored lists must exist before the picker reads them.
        waitForAppLoad();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentMainBinding content = main.binding.appBarMain.contentMain;

        content.vpnSelectCountry.performClick();
        // The row click opened Servers for a result; its intent is built into a real activity so
        // that the picker sees the same extras.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        Servers servers = Robolectric.buildActivity(Servers.class, opened.intent).setup().get();
        // Idling lets the tab fragments create and bind their lists.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = servers.findViewById(R.id.viewPager);
        // Item 0 of the pager is the free tab, whose view is the RecyclerView of rows.
        RecyclerView free = (RecyclerView) ((TabPagerAdapter) pager.getAdapter()).getItem(0).getView();
        free.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The picker's result code and intent are returned to the main activity, as the system
        // would when it finishes.
        shadowOf(main).receiveResult(opened.intent, shadowOf(servers).getResultCode(), shadowOf(servers).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        List<VpnServer> stored = Paper.book().read("freevpn");
        // The first stored free server is now the current one on screen.
        assertEquals(stored.get(0).name, content.serverName.getText().toString());

        // The pick started a connect, which asks for consent; answering yes moves the status to
        // connecting.
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null);
        assertEquals(main.getString(R.string.connectiong_with_dot), content.vpnConnectionTime.getText().toString());
    }
}
