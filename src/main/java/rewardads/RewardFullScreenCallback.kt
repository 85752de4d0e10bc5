/*
 * Reloads the shared rewarded ad once it has been shown. An impression clears
 * RewardAdsManager.rewardedAd so the manager's non-null guard lets a new load through.
 */
package rewardads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

// Handles fullscreen callbacks and re-loads the rewarded ad if needed
class RewardFullScreenCallback(private val context: Context) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // loadRewardedAd returns at once while an ad is still held, so this loads only when none
        // is.
        RewardAdsManager.loadRewardedAd(context, RewardAdsManager.customData!!)
    }

    override fun onAdImpression() {
        synchronized(RewardAdsManager) {
            RewardAdsManager.rewardedAd = null
        }
        RewardAdsManager.loadRewardedAd(context, RewardAdsManager.customData!!)
    }
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        Log.e("RewardAdsManager", "Failed to show rewarded ad: ${error.message}")
    }
}
