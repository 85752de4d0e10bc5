/*
 * When its animation ends, swaps the test panel for the result panel and fades the results in over
 * 700 ms.
 */
package com.drameno.internetspeedtest.ui.testmain

import android.animation.Animator
import android.view.View

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class ShowResultsAnimatorCallback(private val fragment: TestmainFragment) :
    YoYo.AnimatorCallback {

    override fun call(playingAnimator: Animator?) {
        with(fragment) {

            // Visibility flips before the fade starts; playing it on a GONE container would show
            // nothing.
            binding.testContainer.visibility = View.GONE
            binding.resultContainer.visibility = View.VISIBLE
            YoYo.with(Techniques.FadeInDown)
                .duration(700)
                .playOn(binding.resultContainer)
        }
    }

}
