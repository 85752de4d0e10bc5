/*
 * Keeps one shared rewarded ad. loadRewardedAd initializes the ads SDK once, stores the custom
 * data and context, and requests an ad. The load callback then either stores the ad with a
 * full-screen callback or retries after a delay. RewardFullScreenCallback clears the ad and
 * reloads after it is shown.
 */
package rewardads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zenbebex.japanvpnpro.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.measurement.internal.x_2
import java.lang.ref.WeakReference

// Singleton object to manage rewarded ad lifecycle
object RewardAdsManager {

    /**
     * Volatile so reads outside the lock see the latest ad; while it is non-null, loadRewardedAd
     * skips loading.
     */
    @Volatile
    @JvmField
    var rewardedAd: RewardedAd? = null
    @JvmField
    var customData: String? = null
    private var contextRef: WeakReference<Context>? = null
    /**
     * Counts failed loads since the last success; onAdLoaded resets it to 0.
     */
    private var retryCount = 0
    // Load rewarded ad using the provided context and custom data
    @Synchronized
    fun loadRewardedAd(context: Context, customData: String) {
        // Failures raise the count to 1, 2, 3 and then 4, and 4 > 3 stops all further loads.
        if (rewardedAd != null || retryCount > 3) return

        val appContext = context.applicationContext
        // MobileAds.initialize runs only while x_2.c is false; setting it afterwards makes later
        // loads skip it.
        if (!x_2.c) {
            MobileAds.initialize(appContext) { }
            x_2.c = true
        }

        this.customData = customData
        this.contextRef = WeakReference(context)

        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            context,
            context.getString(R.string.admob_reward_ads),
            adRequest,
            RewardAdLoadCallback(context)
        )
    }

    // Callback for handling rewarded ad load result
    private class RewardAdLoadCallback(private val context: Context) : RewardedAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedAd) {
            synchronized(RewardAdsManager) {
                rewardedAd = ad
                retryCount = 0
                rewardedAd?.setFullScreenContentCallback(RewardFullScreenCallback(context))
            }
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            rewardedAd = null
            Log.e("RewardAdsManager", "Failed to load rewarded ad: ${error.message}")
            if (retryCount < 3) {
                // The delay grows with the count: 2000, 4000 and then 6000 ms for the three
                // retries.
                retryCount++
                Handler(Looper.getMainLooper()).postDelayed(
                    { loadRewardedAd(context, customData!!) },
                    (2000L * retryCount)
                )
            } else {
                // Counts the failed third retry, so the guard above skips later loads.
                retryCount++
                Log.e("RewardAdsManager", "Max retry count reached. Failed to load rewarded ad.")
            }
        }
    }

}
