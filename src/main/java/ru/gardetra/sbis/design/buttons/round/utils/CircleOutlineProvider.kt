package ru.gardetra.sbis.design.buttons.round.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.Px

/**
 * Поставщик контура формы кнопки в виде круга. При отрисовке фона, Android сам отрисует нужную форму.
 * Применять в
 * [View.setOutlineProvider]
 *
 * @param size        размер кнопки
 * @param cornerRadius радиус скругления углов задного фона кнопки.
 *
 */
internal class CircleOutlineProvider(
    @Px private val size: Int,
    private val cornerRadius: Float
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // The shape is offset by the start and top padding so it lines up with the drawn
        // background. A NaN radius gives an oval.
        if (cornerRadius.isNaN()) {
            outline.setOval(view.paddingStart, view.paddingTop, view.paddingStart + size, view.paddingTop + size)
        } else {
            outline.setRoundRect(
                view.paddingStart,
                view.paddingTop,
                view.paddingStart + size,
                view.paddingTop + size,
                cornerRadius
            )
        }
    }
}
