package ru.gardetra.sbis.design.change_theme.contract

import ru.gardetra.sbis.design.change_theme.util.Theme

/**
 * Реализация интерфейса [ThemesProvider]
 */
class ThemesProviderImpl(override val themes: List<Theme>) : ThemesProvider
