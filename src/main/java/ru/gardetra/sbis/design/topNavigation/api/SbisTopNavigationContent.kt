package ru.gardetra.sbis.design.topNavigation.api

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Содержимое шапки [ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView]. */
sealed class SbisTopNavigationContent {

    /** Заголовок [title] обычного размера с подзаголовком [subtitle]; [navxId] - раздел навигации. */
    data class SmallTitle(
        val title: PlatformSbisString,
        val subtitle: PlatformSbisString? = null,
        val navxId: NavxId? = null
    ) : SbisTopNavigationContent()

    /** Крупный заголовок [title] с подзаголовком [subtitle]; [navxId] - раздел навигации. */
    data class LargeTitle(
        val title: PlatformSbisString,
        val subtitle: PlatformSbisString? = null,
        val navxId: NavxId? = null
    ) : SbisTopNavigationContent()

    /** Шапка без заголовка. */
    object Empty : SbisTopNavigationContent()
}
