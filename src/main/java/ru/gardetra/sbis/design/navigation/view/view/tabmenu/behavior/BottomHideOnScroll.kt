package ru.gardetra.sbis.design.navigation.view.view.tabmenu.behavior

import android.view.View

/**
 * Поведение скрытия нижней области [T] при скролле, которое можно отключить.
 */
interface BottomHideOnScroll<T : View> {

    /** Включено ли скрытие области при скролле. */
    var enabled: Boolean
}
