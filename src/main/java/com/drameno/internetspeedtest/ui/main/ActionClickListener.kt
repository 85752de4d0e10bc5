/*
 * Click listener that acts on an integer action code: code 0 reloads servers through the target
 * MainFragment's view model, and any other code does nothing.
 */
package com.drameno.internetspeedtest.ui.main

import android.view.View
import androidx.fragment.app.Fragment

class ActionClickListener(private val target: Fragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Action 0 requires a MainFragment target, or the cast throws.
        when (action) {
            0 -> {
                val fragment = target as MainFragment
                fragment.viewModel.loadServers()
            }
        }
    }
}
