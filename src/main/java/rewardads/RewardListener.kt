package rewardads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Adapts the OnUserEarnedRewardListener interface to a plain Kotlin lambda.
 */
class RewardListener(private val rewardCallback: (reward: RewardItem) -> Unit) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        rewardCallback(reward)  // Pass the reward to the callback
    }
}
