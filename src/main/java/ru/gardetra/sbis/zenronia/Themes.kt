package ru.gardetra.sbis.zenronia

import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.getLargeDarkTheme

/**
 * Для [ThemeManager], объект, который предоставляет тему приложения.
 */
val zenroNiaThemeItSelf: Theme = getLargeDarkTheme(R.style.ZenroNiaThemItSelf)
