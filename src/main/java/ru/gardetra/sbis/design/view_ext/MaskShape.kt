package ru.gardetra.sbis.design.view_ext

import androidx.annotation.DrawableRes

/**
 * Маска формы аватара
 */
sealed class MaskShape {

    /** Квадрат */
    object Square : MaskShape()

    /** Квадрат со скруглёнными углами */
    object RoundedSquare : MaskShape()

    /** Суперэллипс */
    object SuperEllipse : MaskShape()

    /** Круг */
    object Circle : MaskShape()

    /** Иное, представленное drawable-ресурсом */
    data class Other(@DrawableRes val drawableRes: Int) : MaskShape()
}
