/*
 * Runs a small in-app browser with a home list of visited sites ranked by visits. onCreate binds
 * the views and listeners, fills the list from Paper and starts the native and interstitial ad
 * loads. Each page that finishes loading goes through countVisit, which updates the stored list
 * and reloads what the adapter shows, while loadUrl swaps the home view for the WebView.
 * topVisitedList is the adapter's own item list, so refilling it updates the RecyclerView's data
 * directly.
 */
package com.zenbebex.japanvpnpro.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.model.TopVisitedModel;
import com.zenbebex.japanvpnpro.utils.nativead.TemplateView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listeners.BaseAppActivity;
import app.listeners.BrowserActionListener;
import app.listeners.BrowserInitListener;
import app.listeners.BrowserInterstitialCallback;
import app.listeners.ClearUrlListener;
import app.listeners.HomeClickListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.SearchTextWatcher;
import app.listeners.SwipeRefreshListener;
import app.listeners.UrlEditorActionListener;
import app.servers.TopVisitedAdapter;
import io.paperdb.Paper;

/**
 * In-app browser: a URL/search bar over a WebView, a home view listing the most visited sites
 * (Paper "topvisistedmodal") with a native ad, and an interstitial shown on leaving.
 */
public class BrowserActivity extends BaseAppActivity {
    public EditText urlInput;
    public View clearButton;
    public View suggestionsView;
    public View homeView;
    public String homeUrl = "https://www.google.com";
    public List<TopVisitedModel> topVisitedList;
    /**
     * Stays null until an ad is assigned; onBackPressed shows it only when present.
     */
    public InterstitialAd interstitialAd;
    public WebView webView;
    public SwipeRefreshLayout swipeRefresh;
    TopVisitedAdapter adapter;

    /** Hands the activity to the top-visited adapter's click and long-click handlers. */
    public static final class TopVisitedHandler implements TopVisitedAdapter.TopVisitedListener {
        public final BrowserActivity activity;

        public TopVisitedHandler(BrowserActivity activity) {
            this.activity = activity;
        }
    }

    /** Keeps the WebView's navigation in the app and counts every page that finishes loading. */
    final class VisitCounter extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            countVisit(view.getTitle(), view.getFavicon(), url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // Paper must be initialised before reloadTopVisited below reads from it.
        Paper.init(this);
        urlInput = findViewById(R.id.url_input);
        clearButton = findViewById(R.id.clear_button);
        suggestionsView = findViewById(R.id.suggestions);
        homeView = findViewById(R.id.home_view);
        webView = findViewById(R.id.web_view);
        swipeRefresh = findViewById(R.id.swipe_refresh);

        webView.setWebViewClient(new VisitCounter());
        urlInput.addTextChangedListener(new SearchTextWatcher(this));
        urlInput.setOnEditorActionListener(new UrlEditorActionListener(this));
        clearButton.setOnClickListener(new ClearUrlListener(this));
        findViewById(R.id.home_button).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.reload_button).setOnClickListener(new BrowserActionListener(this));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));

        adapter = new TopVisitedAdapter();
        adapter.listener = new TopVisitedHandler(this);
        // The activity keeps the adapter's list itself rather than a copy, so reloadTopVisited can
        // refill it in place and then notify the adapter.
        topVisitedList = adapter.items;
        RecyclerView topVisited = findViewById(R.id.top_visited);
        topVisited.setLayoutManager(new LinearLayoutManager(this));
        topVisited.setAdapter(adapter);
        reloadTopVisited();

        MobileAds.initialize(this, new BrowserInitListener());
        TemplateView templateView = findViewById(R.id.native_template);
        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forNativeAd(new NativeAdLoadedListener(this, templateView))
                .build()
                .loadAd(new AdRequest.Builder().build());
        // The load finishes later through the callback, after onCreate has returned.
        InterstitialAd.load(this, getString(R.string.admob_interstitial), new AdRequest.Builder().build(),
                new BrowserInterstitialCallback(this));
    }

    public void loadUrl(String url) {
        // Hiding the home view and showing the refresh container makes the WebView visible before
        // the page loads.
        homeView.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    public void reload() {
        webView.reload();
    }

    /** Re-reads the stored sites, most visited first, into the list the adapter shows. */
    public void reloadTopVisited() {
        // With nothing stored under the key, the read returns the new empty list, so the home list
        // starts empty.
        List<TopVisitedModel> stored = Paper.book().read("topvisistedmodal", new ArrayList<TopVisitedModel>());
        // Sorts by load count, highest first: counts 2, 9 and 5 come out as 9, 5, 2.
        Collections.sort(stored, (a, b) -> b.getLoadCount() - a.getLoadCount());
        topVisitedList.clear();
        topVisitedList.addAll(stored);
        adapter.notifyDataSetChanged();
    }

    void countVisit(String title, Bitmap icon, String url) {
        // Reads the whole list, changes one entry and writes the whole list back, so each finished
        // page costs a full read and write.
        List<TopVisitedModel> stored = Paper.book().read("topvisistedmodal", new ArrayList<TopVisitedModel>());
        TopVisitedModel visit = null;
        // Visits match on the exact url string, so http and https, or a trailing slash, count as
        // different sites.
        for (TopVisitedModel model : stored) {
            if (url.equals(model.getUrl())) {
                visit = model;
                break;
            }
        }
        if (visit == null) {
            byte[] bytes = null;
            // The favicon is kept as PNG bytes, for which the quality value is ignored; with no
            // favicon the bytes stay null.
            if (icon != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                icon.compress(Bitmap.CompressFormat.PNG, 100, out);
                bytes = out.toByteArray();
            }
            stored.add(new TopVisitedModel(title, bytes, url));
        } else {
            // An existing entry only gains a count; its stored title and icon are not refreshed.
            visit.increaseCounter();
        }
        Paper.book().write("topvisistedmodal", stored);
        // Reloading after the write keeps the home list in the same order as the stored counts.
        reloadTopVisited();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only if one is held, and back handling continues right after,
        // so the activity still closes behind the ad.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }
}
