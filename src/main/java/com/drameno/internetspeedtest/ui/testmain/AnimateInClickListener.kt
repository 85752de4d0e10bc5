/*
 * On click, plays a 700 ms fade-in-down on the test container. Its start callback fades the result
 * panel out, and its end callback restarts the test.
 */
package com.drameno.internetspeedtest.ui.testmain

import android.view.View

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class AnimateInClickListener(val fragment: TestmainFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            YoYo.with(Techniques.FadeInDown)
                .onStart(FadeOutAnimatorCallback(fragment))
                .duration(700)
                .onEnd(RestartAnimatorCallback(fragment))
                .playOn(binding.testContainer)
        }
    }

}
