/*
 * When the result panel's fade-out ends, hides the result container and shows the test container.
 * As a task, it returns whatever the target's load call returns.
 */
package com.drameno.internetspeedtest.ui.testmain

import android.animation.Animator
import android.view.View

import com.daimajia.androidanimations.library.YoYo

import loader.Loader
import task.TaskRunner

class ShowProgressAnimatorCallback(private val target: Any) : TaskRunner.Task, YoYo.AnimatorCallback {

    override fun call(playingAnimator: Animator?) {
        with(target as TestmainFragment) {
            binding.resultContainer.visibility = View.GONE
            binding.testContainer.visibility = View.VISIBLE
        }
    }

    override fun execute(): Any? = (target as Loader).load()
}
