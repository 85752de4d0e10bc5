/*
 * Reads the connection count, timeout and server type from a Preferences DataStore named settings,
 * each as a flow that substitutes a default when the key is unset. The companion keys are the same
 * ones the applyConnection, applyTimeout and applyServerType helpers write.
 */
package com.drameno.internetspeedtest.helpers

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsHelper(context: Application) {
    companion object {
        // Preferences DataStore that backs the settings
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

        val connectionsKey = intPreferencesKey("connections")
        val timeoutKey = intPreferencesKey("timeout")

        val serverTypeKey = stringPreferencesKey("servertype")

        val defaultConnections = 2
        val defaultServerType = "premium"
        val publicServerType = "public"
    }

    val connectionsFlow: Flow<Int> = context.dataStore.data.map { prefs -> prefs[connectionsKey] ?: defaultConnections }
    /**
     * Unlike the other two settings, the timeout falls back to a literal 12 rather than a named
     * companion default.
     */
    val timeoutFlow: Flow<Int> = context.dataStore.data.map { prefs -> prefs[timeoutKey] ?: 12 }
    val serverTypeFlow: Flow<String> = context.dataStore.data.map { prefs -> prefs[serverTypeKey] ?: defaultServerType }
}
