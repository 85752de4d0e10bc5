package rewardads

import android.util.Log
import com.zenbebex.japanvpnpro.ads.BannerAdsManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Listener of the banner that [BannerAdsManager] holds: only logs load failures with the error text.
 */
class BannerAdListener(bannerAdsManager: BannerAdsManager) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("BannerAdsManager", "onAdFailedToLoad: $error")
    }
}
