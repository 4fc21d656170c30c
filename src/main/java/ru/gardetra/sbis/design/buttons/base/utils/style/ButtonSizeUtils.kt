package ru.gardetra.sbis.design.buttons.base.utils.style

import android.view.View
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Размер кнопки размера [size] в пикселях экрана [view].
 */
fun getButtonSizeDimension(size: AbstractHeightModel, view: View): Int =
    (size.heightDp * view.resources.displayMetrics.density).roundToInt()

/**
 * Отступ между иконкой и заголовком кнопки размера [size] в пикселях экрана [view].
 */
fun getInnerSpacingDimension(size: SbisButtonSize, view: View): Float =
    size.innerSpacingDp * view.resources.displayMetrics.density

/** Состояния цвета кнопки: нажата, недоступна, обычная. */
val COLOR_STATES: Array<IntArray> = arrayOf(
    intArrayOf(android.R.attr.state_pressed),
    intArrayOf(-android.R.attr.state_enabled),
    intArrayOf()
)
