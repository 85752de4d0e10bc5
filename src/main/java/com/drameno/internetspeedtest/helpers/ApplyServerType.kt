package com.drameno.internetspeedtest.helpers

import androidx.datastore.preferences.core.MutablePreferences
import com.drameno.internetspeedtest.helpers.SettingsHelper.Companion.serverTypeKey

/**
 * Applies server type to Preferences.
 * @param preferences MutablePreferences used for editing preference data.
 * @param type Server type to apply as string.
 */
internal fun applyServerType(preferences: MutablePreferences, type: String) {
    // Any string is stored, not only the premium or public types, and serverTypeFlow returns it
    // unchanged.
    preferences[serverTypeKey] = type
}
