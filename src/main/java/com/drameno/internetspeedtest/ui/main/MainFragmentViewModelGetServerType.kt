/*
 * Suspends while collecting the settings server-type flow, handing each value to
 * ServerTypeCollector.
 */
package com.drameno.internetspeedtest.ui.main

internal suspend fun MainFragmentViewModel.collectServerType() {
    settingsHelper.serverTypeFlow.collect(
        ServerTypeCollector(
            this
        )
    )
}
