/*
 * Decides whether a preferences migration should run for the given key names.
 */
package app.prefs.migration

import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences

class MigrationNeededChecker(private val keys: Set<String>) {
    suspend fun check(currentPrefs: Preferences): Boolean {
        val mapKeys = currentPrefs.asMap().keys.map { it.name }
        // The === check matches only the MIGRATE_ALL_KEYS instance itself, not an equal set; for
        // example, keys {a, b} with only a stored gives true.
        return keys === MIGRATE_ALL_KEYS || keys.any { !mapKeys.contains(it) }
    }
}
