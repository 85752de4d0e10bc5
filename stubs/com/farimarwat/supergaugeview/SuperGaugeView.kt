// Stand-in for SuperGaugeView (com.farimarwat.supergaugeview, not served; a renderer is not rebuilt): a plain view
// that shows its value as text. prepareGauge sweeps it up and back down over a second, then reports it prepared.
package com.farimarwat.supergaugeview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class SuperGaugeView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface GaugeListener {
        fun onProgress(progress: Float)
        fun onStartPreparing()
        fun onGaugePrepared(prepared: Boolean)
    }

    private val gaugeListeners = mutableListOf<GaugeListener>()
    private val text = TextView(context).apply { textSize = 40f; gravity = Gravity.CENTER }
    var maxValue = 100f

    var progress = 0f
        private set

    init {
        gravity = Gravity.CENTER
        addView(text)
        setProgress(0f)
    }

    fun addGaugeListener(listener: GaugeListener?) {
        listener?.let { gaugeListeners.add(it) }
    }

    fun setProgress(value: Float) {
        progress = value
        text.text = String.format("%.2f", value)
        gaugeListeners.forEach { it.onProgress(value) }
    }

    fun prepareGauge(context: Context) {
        gaugeListeners.forEach { it.onStartPreparing() }
        ValueAnimator.ofFloat(0f, maxValue, 0f).apply {
            duration = 1000
            addUpdateListener { setProgress(it.animatedValue as Float) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    gaugeListeners.forEach { it.onGaugePrepared(true) }
                }
            })
        }.start()
    }
}
