package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * Плавающая панель кнопок над содержимым экрана: кнопки выстраиваются в ряд справа снизу.
 */
class SbisFloatingButtonPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.BOTTOM
    }
}
