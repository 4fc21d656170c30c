package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * Панель плавающих кнопок: кнопки в ряд, по центру панели.
 */
open class FloatingButtonsBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }
}
