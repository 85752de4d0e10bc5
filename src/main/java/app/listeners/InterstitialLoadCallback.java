/*
 * Receives the main screen's interstitial load result and keeps MainActivity.interstitialAd in
 * step with it: the loaded ad on success, null on failure. On success it attaches an
 * InterstitialReloadCallback, which holds this object to get back the activity and the AdRequest,
 * forming a load, show, reload cycle.
 */
package app.listeners;

import android.util.Log;

import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;
    /**
     * Kept so the reload after dismissal sends the same request as the first load.
     */
    public final AdRequest adRequest;

    public InterstitialLoadCallback(MainActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String message = error.getMessage();
        Log.i("TAG", message);
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        InterstitialReloadCallback callback = new InterstitialReloadCallback(this);
        ad.setFullScreenContentCallback(callback);
        Log.i("TAG", "onAdLoaded");
    }
}
