package ru.gardetra.sbis.design.change_theme.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.view.ChangeThemeFragment

/**
 * Экран выбора темы приложения: [ChangeThemeFragment].
 */
class ThemeChangeFragmentProviderImpl : ThemeChangeFragmentProvider {

    override fun createThemeChangeFragment(themes: List<Theme>, defaultTheme: Theme): Fragment = ChangeThemeFragment()

    override fun getThemeSettingsFragment(withToolbar: Boolean, themes: List<Theme>, defaultTheme: Theme): Fragment =
        createThemeChangeFragment(themes, defaultTheme)
}
