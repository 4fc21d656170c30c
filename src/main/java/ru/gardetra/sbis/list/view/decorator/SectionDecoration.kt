package ru.gardetra.sbis.list.view.decorator

import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Разделитель секций списка: линия толщиной [lineSizeDp] dp, цвет которой задаётся перед каждой отрисовкой.
 */
open class SectionDecoration(private val lineSizeDp: Float = 1f) {

    /** Рисуемая линия. */
    val divider = ColorDrawable()

    /** Толщина линии в пикселях. */
    fun getLineSize(displayMetrics: DisplayMetrics): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSizeDp, displayMetrics)
}
