/*
 * Builds the settings-screen button that opens the theme change fragment. The fragment is created
 * through the given provider from the theme list and default theme.
 */
package ru.gardetra.sbis.design.change_theme.settings_item

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.change_theme.R
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment

/**
 * Фабрика для создания кнопки смены темы
 */
object ChangeThemeButtonFactory {

    /**
     * Создаёт кнопку смены темы
     */
    fun create(feature: ThemeChangeFragmentProvider, themes: List<Theme>, defaultTheme: Theme): Button {
        // The lambda captures the provider, themes and default theme. The fragment is created only
        // when the action runs, and each run calls the provider again.
        return Button(
            titleRes = R.string.change_theme_item_title,
            icon = SbisMobileIcon.Icon.smi_Theme.asString(),
            action = ShowUniversalFragment {
                feature.createThemeChangeFragment(themes, defaultTheme)
            }
        )
    }
}
