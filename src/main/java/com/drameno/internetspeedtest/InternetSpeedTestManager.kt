package com.drameno.internetspeedtest

import android.app.Application

/**
 * The speed test's entry check: its screens refuse to open until the host app has called initialise at its start.
 */
object InternetSpeedTestManager {
    var isInitialised = false
        private set

    @JvmStatic
    fun initialise(application: Application) {
        isInitialised = true
    }
}
