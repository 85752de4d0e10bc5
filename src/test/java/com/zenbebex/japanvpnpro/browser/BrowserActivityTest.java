/*
 * Tests the in-app browser: the URL bar loading addresses or searching, the clear button, the
 * top-visited list saved with Paper, deletion by long press, ads, and home, reload and
 * pull-to-refresh. Before each test the store is wiped after the activity opens, and the list is
 * reloaded so that every test starts with no visits. visit counts a page by loading it and then
 * reporting it finished to the WebViewClient; open builds a second activity that reads what the
 * first one saved, which checks that the list was stored.
 */
package com.zenbebex.japanvpnpro.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.BrowserActivity;
import com.zenbebex.japanvpnpro.model.TopVisitedModel;
import com.zenbebex.japanvpnpro.utils.nativead.TemplateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.SwipeRefreshListener;
import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    /**
     * The activity built and cleared before each test; tests that need saved data read it back
     * through a second activity.
     */
    private BrowserActivity activity;

    @Before
    public void start() {
        activity = open();
        // Clearing happens after the activity is built, and the reload makes its list match the
        // emptied store.
        Paper.book().destroy();
        activity.reloadTopVisited();
    }

    private static BrowserActivity open() {
        return Robolectric.buildActivity(BrowserActivity.class).setup().get();
    }

    private String lastUrl(BrowserActivity browser) {
        return shadowOf(browser.webView).getLastLoadedUrl();
    }

    private void submit(String text) {
        activity.urlInput.setText(text);
        // The DONE action goes through the same handler as the keyboard's submit key.
        activity.urlInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private void visit(String url) {
        activity.loadUrl(url);
        // Only a finished page is counted, so the test reports it finished after the load.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, url);
    }

    /**
     * Clicks a button of the latest dialog and idles so the click's work completes before the
     * caller checks the list.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View firstTopVisited(BrowserActivity browser) {
        RecyclerView list = browser.findViewById(R.id.top_visited);
        // Without a measure and layout the RecyclerView creates no child views and getChildAt(0)
        // would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    @Test
    public void urlBarLoadsUrlsAndSearchesOtherText() {
        submit("https://example.org/a");
        assertEquals("https://example.org/a", lastUrl(activity));
        // A load hides the home view and shows the web view.
        assertEquals(View.GONE, activity.homeView.getVisibility());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertTrue(activity.webView.isShown());

        // Text that is not an address becomes a search query with each special character encoded:
        // space as %20, & as %26, + as %2B and # as %23.
        submit("vpn speed & c++ #1");
        assertEquals("https://www.google.com/search?q=vpn%20speed%20%26%20c%2B%2B%20%231", lastUrl(activity));
    }

    @Test
    public void clearButtonFollowsTheText() {
        assertEquals(View.GONE, activity.clearButton.getVisibility());
        activity.urlInput.setText("abc");
        assertEquals(View.VISIBLE, activity.clearButton.getVisibility());
        // The suggestions are made visible so that the clear button is seen to hide them.
        activity.suggestionsView.setVisibility(View.VISIBLE);

        activity.clearButton.performClick();
        assertEquals("", activity.urlInput.getText().toString());
        assertEquals(View.GONE, activity.clearButton.getVisibility());
        assertEquals(View.GONE, activity.suggestionsView.getVisibility());
    }

    @Test
    public void visitedPagesAreCountedListedAndOpenOnTap() {
        visit("http://one.test/");
        visit("http://two.test/");
        // Visiting the second page twice gives it a load count of 2, which puts it first in the
        // list read back.
        visit("http://two.test/");

        BrowserActivity next = open();
        assertEquals(2, next.topVisitedList.size());
        TopVisitedModel top = next.topVisitedList.get(0);
        assertEquals("http://two.test/", top.getUrl());
        assertEquals(2, top.getLoadCount());

        // Tapping a row loads its address and leaves the home view.
        firstTopVisited(next).performClick();
        assertEquals("http://two.test/", lastUrl(next));
        assertEquals(View.GONE, next.homeView.getVisibility());
    }

    @Test
    public void longPressDeletesOnlyAfterYes() {
        visit("http://one.test/");
        BrowserActivity next = open();

        firstTopVisited(next).performLongClick();
        // No keeps the entry; only yes removes it, both from this list and from the store, as a
        // freshly opened activity shows.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, next.topVisitedList.size());

        firstTopVisited(next).performLongClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, next.topVisitedList.size());
        assertEquals(0, open().topVisitedList.size());
    }

    @Test
    public void filledAdsShowInTheTemplateAndAreKept() {
        MobileAds.setTestFill(true);
        // The finally turns fill off even when an assertion fails, since this class has no After
        // method.
        try {
            BrowserActivity next = open();
            // Idling lets the ad loads answer, which fills the template and stores the
            // interstitial.
            shadowOf(Looper.getMainLooper()).idle();
            TemplateView template = next.findViewById(R.id.native_template);
            assertEquals(View.VISIBLE, template.getVisibility());
            assertNotNull(template.nativeAd);
            assertNotNull(template.getBackground());
            assertNotNull(next.interstitialAd);
        } finally {
            MobileAds.setTestFill(false);
        }
    }

    @Test
    public void homeReloadAndPullToRefresh() {
        // With no page loaded yet, home loads nothing.
        activity.findViewById(R.id.home_button).performClick();
        assertNull(lastUrl(activity));

        activity.loadUrl("http://one.test/");
        activity.findViewById(R.id.home_button).performClick();
        // After a page has been loaded, home loads the home address.
        assertEquals(activity.homeUrl, lastUrl(activity));

        activity.findViewById(R.id.reload_button).performClick();
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());

        activity.swipeRefresh.setRefreshing(true);
        // The listener reloads the page a second time and ends the refreshing indicator.
        new SwipeRefreshListener(activity).onRefresh();
        assertEquals(2, shadowOf(activity.webView).getReloadInvocations());
        assertTrue(!activity.swipeRefresh.isRefreshing());
    }
}
