/*
 * Sets up a screen with two tabs, free and premium server lists, held in a pager whose adapter
 * takes fragments and titles from two parallel lists. Tab selection moves the pager and renames
 * the toolbar through TabSelectListener. The toolbar navigation button goes to
 * ServersBackClickListener. A banner ad is loaded only after the Mobile Ads SDK reports that
 * initialization is complete. goBack lets outside code run the inherited back handling, since a
 * super call can only be made inside the instance.
 */
package com.zenbebex.japanvpnpro.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenbebex.japanvpnpro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;

import app.servers.TabPagerAdapter;
import app.listeners.BaseAppActivity;
import app.listeners.ServersBackClickListener;
import ui.ProServerFragment;
import ui.ServerSelectionFragment;

public class Servers extends BaseAppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);

        Toolbar toolbar = findViewById(R.id.toolbarold);
        // The title starts as the free server text to match the first tab, which the pager shows
        // first.
        toolbar.setTitle(R.string.free_server);
        setSupportActionBar(toolbar);

        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        final ViewPager pager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);

        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        Fragment freeserverfrag = new ServerSelectionFragment();
        String freeservertitle = getString(R.string.free_server);
        // Each fragment is added together with its title so the two lists keep the same index for
        // the same tab. The free tab is position 0 and premium is position 1.
        adapter.fragmentList.add(freeserverfrag);
        adapter.titleList.add(freeservertitle);

        Fragment proserverfrag = new ProServerFragment();
        String premiumservertitle = getString(R.string.premium_server);
        adapter.fragmentList.add(proserverfrag);
        adapter.titleList.add(premiumservertitle);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        tabLayout.addOnTabSelectedListener(new TabSelectListener(pager,toolbar));

        // The toolbar navigation button goes to ServersBackClickListener instead of the usual up
        // handling.
        toolbar.setNavigationOnClickListener(new ServersBackClickListener(this));

        // load ad mob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                //Initializing banner AdMob code here...
                AdView mAdView = (AdView) findViewById(R.id.adView);
                // This runs in the initialization callback, so the ad request is never built
                // before the SDK has finished starting.
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        });
    }

    // Runs the superclass back handling for the given activity.
    public static void goBack(Servers servers) {
        servers.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
