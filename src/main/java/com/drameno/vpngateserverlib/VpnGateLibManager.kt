package com.drameno.vpngateserverlib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the server-list load (loadVpnGateData) in a coroutine on the IO dispatcher.
 */
internal object VpnGateLibManager {
    fun initialise() {
        CoroutineScope(Dispatchers.IO).launch { loadVpnGateData() }
    }
}
