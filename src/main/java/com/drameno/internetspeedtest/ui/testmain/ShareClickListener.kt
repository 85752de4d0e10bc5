/*
 * On click, builds a plain-text send intent that carries the fragment's share text. It opens the
 * intent through a system chooser titled with the send_to string.
 */
package com.drameno.internetspeedtest.ui.testmain

import android.content.Intent
import android.view.View

import com.drameno.internetspeedtest.R

class ShareClickListener(private val fragment: TestmainFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {

            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
            }.also {
                // Wrapping the intent in a chooser asks the user to pick a target app every time.
                startActivity(Intent.createChooser(it, getString(R.string.send_to)))
            }
        }
    }

}
