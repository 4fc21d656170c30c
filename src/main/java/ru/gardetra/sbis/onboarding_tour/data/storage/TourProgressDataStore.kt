/*
 * Reads and writes typed tour progress values in a Preferences DataStore file kept under the
 * application context.
 */
package ru.gardetra.sbis.onboarding_tour.data.storage

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.onboarding_tour.di.TourComponentScope

/** Хранилище прогресса туров (показан ли тур) в DataStore приложения. */
@TourComponentScope
class TourProgressDataStore(context: Context) {

    /**
     * Using applicationContext keeps the store from holding an activity.
     */
    private val dataStore = PreferenceDataStoreFactory.create {
        context.applicationContext.preferencesDataStoreFile(FILE_NAME)
    }

    /**
     * Takes the current snapshot once; a missing key gives defaultValue.
     */
    suspend fun <T> getPreference(key: Preferences.Key<T>, defaultValue: T): T =
        dataStore.data.first()[key] ?: defaultValue

    suspend fun <T> putPreference(key: Preferences.Key<T>, value: T) {
        // edit writes atomically and suspends until the change is saved.
        dataStore.edit { it[key] = value }
    }

    private companion object {
        const val FILE_NAME = "onboarding_tour_progress"
    }
}
