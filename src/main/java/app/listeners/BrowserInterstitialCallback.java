/*
 * Load callback for the browser screen's interstitial ad: it stores the loaded ad in
 * BrowserActivity.interstitialAd, or sets that field to null on failure, so the activity can test
 * the field for null before showing. A loaded ad gets an EmptyInterstitialCallback, so its click,
 * dismiss and show-failure events trigger no follow-up work such as a reload.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenbebex.japanvpnpro.activity.BrowserActivity;

public final class BrowserInterstitialCallback extends InterstitialAdLoadCallback {
    public final BrowserActivity activity;

    public BrowserInterstitialCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.activity.interstitialAd = null;
        Log.d("TAG Browser", "onAdFailedToLoad: inter");
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("TAG Browser", "onAdLoaded: inter");
        this.activity.interstitialAd = ad;
        EmptyInterstitialCallback callback = new EmptyInterstitialCallback();
        ad.setFullScreenContentCallback(callback);
    }
}
