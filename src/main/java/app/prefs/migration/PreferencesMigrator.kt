/*
 * Copies legacy SharedPreferences entries into DataStore Preferences, and values already stored in
 * DataStore take priority over old ones.
 */
package app.prefs.migration

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.floatPreferencesKey as floatKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey

class PreferencesMigrator {
    suspend fun migrate(view: SharedPreferencesView, current: Preferences): Preferences {
        // Keys are compared by name only, so an existing key of any type blocks an old entry with
        // the same name.
        val oldKeys = current.asMap().keys.map { it.name }
        // Example: current holds "theme"="dark" and the view holds theme="light" and count=3, so
        // only count is copied and theme stays "dark".
        val values = view.getAll().filter { it.key !in oldKeys }
        return current.toMutablePreferences().apply {
            // Entries whose value matches none of these types are skipped, because the when has no
            // else branch.
            values.forEach { entry ->
                when (entry.value) {
                    is Boolean -> set(booleanKey(entry.key), entry.value as Boolean)
                    is Float -> set(floatKey(entry.key), entry.value as Float)
                    is Int -> set(intKey(entry.key), entry.value as Int)
                    is Long -> set(longKey(entry.key), entry.value as Long)
                    is String -> set(stringKey(entry.key), entry.value as String)
                    is Set<*> -> set(stringSetKey(entry.key), entry.value as Set<String>)
                }
            }
        }.toPreferences()
    }
}
