package app.listeners;

import android.util.Log;

import com.zenbebex.japanvpnpro.activity.BrowserActivity;

public final class BrowserInterstitialCallback extends d7.d_2 {
    public final BrowserActivity activity;

    public BrowserInterstitialCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void o(k6.i_2 error) {
        this.activity.interstitialAd = null;
        Log.d("TAG Browser", "onAdFailedToLoad: inter");
    }

    @Override
    public final void p(Object result) {
        // Keeps the loaded ad and attaches a callback that ignores its events.
        w6.a_2 ad = (w6.a_2) result;
        Log.d("TAG Browser", "onAdLoaded: inter");
        this.activity.interstitialAd = ad;
        EmptyInterstitialCallback callback = new EmptyInterstitialCallback();
        ad.c(callback);
    }
}
