/*
 * Two overloads set the title either from text or from a string resource id.
 */
package ru.gardetra.sbis.settings_screen_decl.view

import androidx.annotation.StringRes

/**
 * Заголовок элемента экрана настроек.
 */
interface TitleView {
    fun showTitle(title: CharSequence)
    fun showTitle(@StringRes title: Int)
}
