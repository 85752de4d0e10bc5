/*
 * Keeps at most one loaded interstitial ad for the whole process and retries failed loads.
 * adUnitId must be set before loadAd; while it is null, the call does nothing. A failure clears
 * the held ad, raises retryCount and calls loadAd again. A success stores the ad and resets the
 * count.
 */
package com.zenbebex.japanvpnpro.ads

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object InterstitialAdManager : DefaultLifecycleObserver {
    var interstitialAd: InterstitialAd? = null

    var adUnitId: String? = null
    var retryCount = 0
    private val MAX_RETRY_COUNT = 5

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd(context: Context) {

        // Starting from a count of 0, attempts run at counts 0 through 5, which is six at most.
        // After that, every call returns at once until a successful load resets the count.
        if (retryCount > MAX_RETRY_COUNT) {
            return
        }

        val adRequest = AdRequest.Builder().build()

        adUnitId?.let {

            InterstitialAd.load(context, it, adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("InterstitialAdManager", adError.message)
                        interstitialAd = null
                        retryCount++
                        loadAd(context)
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        this@InterstitialAdManager.interstitialAd = ad
                        retryCount = 0
                        Log.d("InterstitialAdManager", "Ad was loaded.")
                    }
                })
        }

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        interstitialAd = null
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
