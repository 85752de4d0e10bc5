package com.drameno.internetspeedtest.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import com.zenbebex.japanvpnpro.R
import com.google.android.material.datepicker.p_2

class ActionClickListener(private val target: Fragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Action 0 requires a MainFragment target; any other action requires a p_2, or the cast
        // throws.
        when (action) {
            0 -> {
                val fragment = target as MainFragment
                fragment.viewModel.loadServers()
            }
            else -> {
                val picker = target as p_2<*>
                picker.r0.isEnabled = picker.e().s()
                picker.p0.toggle()
                // Switch between the two input modes
                picker.e0 = if (picker.e0 == 1) 0 else 1
                // Read after e0 flips, so the description follows the new mode.
                val description = picker.p0.context.getString(
                    if (picker.e0 == 1) R.string.mtrl_picker_toggle_to_calendar_input_mode
                    else R.string.mtrl_picker_toggle_to_text_input_mode
                )
                picker.p0.contentDescription = description
                picker.i()
            }
        }
    }
}
