/*
 * Runs when ads initialization finishes on the main screen: it loads the banner in the adView
 * layout view and starts loading an interstitial with the ad unit id from resources. Both loads
 * share one AdRequest, which is also handed to InterstitialLoadCallback so later reloads reuse the
 * same request.
 */
package app.listeners;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.MainActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AdView adView = (AdView) activity.findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial), adRequest, new InterstitialLoadCallback(activity, adRequest));
    }

    public InterstitialAdInitListener(MainActivity activity) {
        this.activity = activity;
    }
}
