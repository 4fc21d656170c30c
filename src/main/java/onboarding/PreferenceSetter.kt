/*
 * Writes one fixed key and value pair into mutable DataStore preferences, replacing any value
 * already stored under that key.
 */
package onboarding

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceSetter(
    private val key: Preferences.Key<Any>,
    private val value: Any,
) {

    fun setIn(preferences: MutablePreferences) {
        preferences[key] = value
    }
}
