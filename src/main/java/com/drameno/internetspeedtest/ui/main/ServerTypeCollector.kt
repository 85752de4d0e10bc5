/*
 * Stores each emitted server type on the view model, then starts a new server load for that type.
 */
package com.drameno.internetspeedtest.ui.main

import kotlinx.coroutines.flow.FlowCollector

class ServerTypeCollector(private val model: MainFragmentViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.serverType = value
        model.loadServers()
    }
}
