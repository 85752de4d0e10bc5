package rewardads

import com.google.android.gms.internal.ads.t50
import k6.l_2

/**
 * Adapts the l_2 listener interface to a plain Kotlin lambda.
 */
class RewardListener(private val rewardCallback: (reward: t50) -> Unit) : l_2 {
    override fun d(reward: t50) {
        rewardCallback(reward)  // Pass the reward to the callback
    }
}
