/*
 * Restarts the test directly on click, without playing any animation first.
 */
package com.drameno.internetspeedtest.ui.testmain

import android.view.View

class RestartClickListener(private val fragment: TestmainFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.restartTest()
    }

}
