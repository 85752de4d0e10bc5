/*
 * Starts one app-open ad load when constructed and registers itself as the shared instance others
 * reach through the companion. The loaded ad arrives later on the load callback; until then, and
 * after a failed load, isAdAvailable is false and reading appOpenAd throws.
 */
package rewardads

import android.content.Context
import android.util.Log
import com.zenbebex.japanvpnpro.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads one app-open ad when it is created (at the app's start); MainActivity shows it once a day.
 */
class AppOpenAdHelper(context: Context) {
    lateinit var appOpenAd: AppOpenAd

    init {
        // Each new helper replaces the previous one as instance.
        instance = this
        AppOpenAd.load(
            context,
            context.getString(R.string.admob_app_open),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("AppOpenAdHelper", "onAdFailedToLoad: ${error.message}")
                }
            })
    }

    fun isAdAvailable(): Boolean = this::appOpenAd.isInitialized

    companion object {
        var instance: AppOpenAdHelper? = null
    }
}
