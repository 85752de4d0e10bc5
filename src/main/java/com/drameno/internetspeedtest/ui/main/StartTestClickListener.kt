/*
 * Navigates from the main screen to the test screen, passing the fragment's current URL, provider
 * and server as navigation arguments.
 */
package com.drameno.internetspeedtest.ui.main

import android.view.View

class StartTestClickListener(val fragment: MainFragment) : View.OnClickListener {

    override fun onClick(v: View?) = with(fragment) {
        navController.value.navigate(MainFragmentDirections.actionMainFragmentToTestmainFragment(mUrl, mProvider, mSTServer))
    }
}
