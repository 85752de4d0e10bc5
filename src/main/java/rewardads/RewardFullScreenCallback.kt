package rewardads

import android.content.Context
import android.util.Log
import coil.util.j_2
import k6.b_2

// Handles fullscreen callbacks and re-loads the rewarded ad if needed
class RewardFullScreenCallback(private val context: Context) : j_2() {

    override fun f() {
        RewardAdsManager.loadRewardedAd(context, RewardAdsManager.customData!!)
    }

    /**
     * Clear the shown ad first, otherwise loadRewardedAd returns early because an ad is still
     * held.
     */
    override fun h() {
        synchronized(RewardAdsManager) {
            RewardAdsManager.rewardedAd = null
        }
        RewardAdsManager.loadRewardedAd(context, RewardAdsManager.customData!!)
    }
    override fun g(error: b_2) {
        Log.e("RewardAdsManager", "Failed to show rewarded ad: ${error.b}")
    }
}
