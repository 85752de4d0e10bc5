package com.drameno.internetspeedtest.helpers

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsHelper(context: Application) {
    companion object {
        // Preferences DataStore that backs the settings
        val Context.dataStore: DataStore<Preferences> by androidx.datastore.preferences.a_2.a()

        val connectionsKey = Preferences.Key<Int>("connections")
        val timeoutKey = Preferences.Key<Int>("timeout")

        val serverTypeKey = Preferences.Key<String>("servertype")

        val defaultConnections = 2
        val defaultServerType = "premium"
        val publicServerType = "public"
    }

    /**
     * Each flow emits its default while the key is unset. A stored value, once written, always
     * replaces the default.
     */
    val connectionsFlow: Flow<Int> = context.dataStore.data.map { prefs -> prefs[connectionsKey] ?: defaultConnections }
    /**
     * Timeout has no named default constant; 12 applies only while the key is unset.
     */
    val timeoutFlow: Flow<Int> = context.dataStore.data.map { prefs -> prefs[timeoutKey] ?: 12 }
    val serverTypeFlow: Flow<String> = context.dataStore.data.map { prefs -> prefs[serverTypeKey] ?: defaultServerType }
}
