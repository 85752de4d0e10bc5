/*
 * Restarts the test when its animation ends; AnimateInClickListener attaches it to the test
 * container's fade-in.
 */
package com.drameno.internetspeedtest.ui.testmain

import android.animation.Animator

import com.daimajia.androidanimations.library.YoYo

class RestartAnimatorCallback(private val fragment: TestmainFragment) :
    YoYo.AnimatorCallback {

    override fun call(playingAnimator: Animator?) {
        fragment.restartTest()
    }
}
