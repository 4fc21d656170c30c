package ru.gardetra.sbis.design.change_theme.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана выбора темы приложения из тем [Theme].
 */
interface ThemeChangeFragmentProvider : Feature {

    /** Экран выбора темы из [themes]; без сохранённой темы выбрана [defaultTheme]. */
    fun createThemeChangeFragment(themes: List<Theme>, defaultTheme: Theme): Fragment

    /** Экран выбора темы для настроек, с тулбаром при [withToolbar]. */
    fun getThemeSettingsFragment(withToolbar: Boolean, themes: List<Theme>, defaultTheme: Theme): Fragment
}
