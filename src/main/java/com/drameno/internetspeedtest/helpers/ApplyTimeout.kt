package com.drameno.internetspeedtest.helpers

import androidx.datastore.preferences.core.MutablePreferences
import com.drameno.internetspeedtest.helpers.SettingsHelper.Companion.timeoutKey

/**
 * Applies timeout value to Preferences.
 * @param preferences MutablePreferences used for editing preference data.
 * @param timeout timeout amount to apply as integer.
 */
internal fun applyTimeout(preferences: MutablePreferences, timeout: Int) {
        // Stored without bounds. Once set, timeoutFlow returns this instead of the default of 12.
        preferences[timeoutKey] = timeout
}
