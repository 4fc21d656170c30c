package ru.gardetra.sbis.design.list_utils.decoration.drawer

import android.graphics.Paint
import android.view.View

/**
 * Рисовальщик декорации, который при [adjustAlpha] повторяет прозрачность элемента (например, при его анимации).
 */
abstract class AlphaDecorationDrawer @JvmOverloads constructor(var adjustAlpha: Boolean = false) {

    /** Непрозрачность 0..255 для элемента [view]. */
    fun intAlpha(view: View): Int = (view.alpha * 255).toInt()

    /** Непрозрачность цвета [paint] с учётом прозрачности элемента [view]. */
    fun intAlpha(view: View, paint: Paint): Int = (view.alpha * android.graphics.Color.alpha(paint.color)).toInt()
}
