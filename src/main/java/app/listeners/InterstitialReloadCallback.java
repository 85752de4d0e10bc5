/*
 * Full-screen callback for main-screen interstitials. An impression sets
 * MainActivity.interstitialAd to null so callers that test for null won't show the same ad again,
 * and dismissal loads a fresh interstitial through a new InterstitialLoadCallback that fills the
 * field once more.
 */
package app.listeners;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialReloadCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialReloadCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MainActivity activity = loadCallback.activity;
        String interId = activity.getString(R.string.admob_interstitial);
        AdRequest request = loadCallback.adRequest;
        // A new load callback is built for each reload, carrying the same activity and request as
        // loadCallback.
        InterstitialAd.load(activity, interId, request, new InterstitialLoadCallback(activity, request));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public final void onAdImpression() {
        this.loadCallback.activity.interstitialAd = null;
    }
}
