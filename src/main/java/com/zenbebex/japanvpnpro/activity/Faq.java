/*
 * Shows a screen whose layout is activity_faq, with a banner ad added to it in code and a toolbar
 * whose home button goes back. The banner is built, attached and loaded in onCreate. The toolbar
 * must become the support action bar before getSupportActionBar is used.
 */
package com.zenbebex.japanvpnpro.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.zenbebex.japanvpnpro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.listeners.BaseAppActivity;

public class Faq extends BaseAppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        AdView adView_top = new AdView(this);
        adView_top.setAdUnitId(getString(R.string.admob_banner));
        adView_top.setAdSize(AdSize.BANNER);
        LinearLayout linearLayout_top = findViewById(R.id.admob_banner);
        // The banner is created in code rather than inflated, so it only appears once it is added
        // to the admob_banner container.
        linearLayout_top.addView(adView_top);
        AdRequest.Builder adRequestBuilder_top = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder_top.build();
        adView_top.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar_faq);
        setSupportActionBar(toolbar);

        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            case android.R.id.home:
                // Home is handled as a back press, yet the method still returns the superclass
                // result.
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
