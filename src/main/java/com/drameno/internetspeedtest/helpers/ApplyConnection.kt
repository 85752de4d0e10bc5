package com.drameno.internetspeedtest.helpers

import androidx.datastore.preferences.core.MutablePreferences
import com.drameno.internetspeedtest.helpers.SettingsHelper.Companion.connectionsKey

/**
 * Applies connection count to Preferences.
 * @param preferences MutablePreferences used for editing preference data.
 * @param count Count of connections to apply as integer.
 */
internal fun applyConnection(preferences: MutablePreferences, count: Int) {
    // No range check: zero or negative counts are stored as given and read back by
    // connectionsFlow.
    preferences[connectionsKey] = count
}
