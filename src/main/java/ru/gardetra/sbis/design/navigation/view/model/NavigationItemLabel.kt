package ru.gardetra.sbis.design.navigation.view.model

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Подпись пункта навигации: [default] - обычная, [labelForRightAlignment] - при выравнивании
 * заголовков пунктов одного уровня по правому краю ([isAlignedRight]).
 */
data class NavigationItemLabel(
    val default: PlatformSbisString? = null,
    val labelForRightAlignment: PlatformSbisString? = null,
    val isAlignedRight: Boolean = false
)
