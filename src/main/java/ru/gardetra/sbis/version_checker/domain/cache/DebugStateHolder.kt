package ru.gardetra.sbis.version_checker.domain.cache

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Отладочный статус обновления, выбранный на экране отладки версионирования; пока он задан, он
 * заменяет ответ сервиса версий.
 */
class DebugStateHolder @Inject constructor(
    private val preferences: SharedPreferences,
    private val settingsHolder: VersioningSettingsHolder
) {
    /** Выбранный статус или null, если отладка выключена. */
    var forcedStatus: UpdateStatus?
        get() = preferences.getString(KEY_STATUS, null)?.let { name -> UpdateStatus.values().firstOrNull { it.name == name } }
        set(value) = preferences.edit { putString(KEY_STATUS, value?.name) }

    /** Версия приложения, введённая на экране отладки, или null, если берётся настоящая. */
    var debugVersion: String?
        get() = preferences.getString(KEY_VERSION, null)
        set(value) = preferences.edit { putString(KEY_VERSION, value) }

    private companion object {
        const val KEY_STATUS = "versioning_debug_status"
        const val KEY_VERSION = "versioning_debug_version"
    }
}
