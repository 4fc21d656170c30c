package ru.gardetra.sbis.settings_screen.content.common_item

import androidx.core.content.edit
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin

/** Включён ли режим отладки экрана настроек (хранится в настройках приложения). */
internal fun getDebugMode(): Boolean = preferences().getBoolean(DEBUG_MODE_KEY, false)

/** Включает режим отладки. */
internal fun enableDebugMode() = preferences().edit { putBoolean(DEBUG_MODE_KEY, true) }

/** Выключает режим отладки. */
internal fun disableDebugMode() = preferences().edit { putBoolean(DEBUG_MODE_KEY, false) }

private fun preferences() = PreferenceManager.getDefaultSharedPreferences(SettingsScreenPlugin.application)

private const val DEBUG_MODE_KEY = "settings_screen_debug_mode"
