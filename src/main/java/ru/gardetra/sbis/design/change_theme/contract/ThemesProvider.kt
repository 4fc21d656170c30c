/*
 * Supplies, as a plugin feature, the list of themes the app offers.
 */
package ru.gardetra.sbis.design.change_theme.contract

import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик списка тем приложения.
 */
interface ThemesProvider : Feature {
    val themes: List<Theme>
}
