package ru.gardetra.sbis.settings_screen_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана отладочной информации приложения.
 */
interface AppToolsSettingsFragmentProvider : Feature {

    /** Экран отладочной информации. */
    fun getDebugInfoSettingsFragment(title: String, lightTheme: Boolean): Fragment
}
