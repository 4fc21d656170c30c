package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Левая часть шапки: контейнер счётчика, кнопка «назад» и пользовательское содержимое слева.
 */
internal class SbisTopNavigationLeftContent(context: Context) : LinearLayout(context) {

    /** Контейнер счётчика. */
    var counterContainer: View? = null

    /** Кнопка «назад». */
    var btnBack: View? = null

    /** Пользовательское содержимое слева. */
    var leftCustomContent: View? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
}
