/*
 * Full-screen content callback whose click, dismiss and show-failure hooks all have empty bodies;
 * browser interstitials get it, so those events are ignored.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class EmptyInterstitialCallback extends FullScreenContentCallback {
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
