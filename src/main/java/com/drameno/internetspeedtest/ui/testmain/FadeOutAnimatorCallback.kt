/*
 * Works as an animator callback that fades the result container out over 200 ms and then passes to
 * ShowProgressAnimatorCallback to swap the panels. As a task, it runs the target's session
 * callback.
 */
package com.drameno.internetspeedtest.ui.testmain

import android.animation.Animator

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import session.Session
import task.TaskRunner

class FadeOutAnimatorCallback(private val target: Any) : TaskRunner.Task, YoYo.AnimatorCallback {

    override fun execute(): Any? {
        (target as Session).callback.run()
        return null
    }

    override fun call(playingAnimator: Animator?) {
        // The cast of target to TestmainFragment on the next line also smart-casts the private
        // val, so playOn can read binding from it.
        YoYo.with(Techniques.FadeOutUp)
            .duration(200)
            .onEnd(ShowProgressAnimatorCallback(target as TestmainFragment))
            .playOn(target.binding.resultContainer)
    }

}
