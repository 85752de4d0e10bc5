/*
 * Ties a banner AdView's pause, resume and destroy to the lifecycle of whatever owns the given
 * layout. The constructor registers with the layout's context, which must be a LifecycleOwner,
 * otherwise it throws IllegalArgumentException. Each callback checks that adView has been
 * assigned, so events that arrive earlier do nothing.
 */
package com.zenbebex.japanvpnpro.ads

import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdsManager(layout: LinearLayout) : DefaultLifecycleObserver {


    lateinit var adView: AdView
    /**
     * Callers may overwrite this default before applying it to the view.
     */
    var adSize: AdSize = AdSize.BANNER

    private val tag = "BannerAdsManager"

    init {
        val context = layout.context
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        } else {
            throw IllegalArgumentException("Context must be a LifecycleOwner")
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (this::adView.isInitialized) adView.resume()
    }


    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
        if (this::adView.isInitialized) adView.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (this::adView.isInitialized) adView.destroy()
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
