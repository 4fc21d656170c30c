package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar

/**
 * Класс - описание значений параметра анимации сворачивания тулбара при скролле
 *
 * @param startValue - начальное значение параметра
 * @param targetValue - конечное значение параметра
 * @param startFraction - положение в анимации, в котором параметр принял [startValue]
 *
 * @see MultilineCollapsingToolbarLayout
 */
data class AnimationInfo(
    var startValue: Float = 0f,
    var targetValue: Float = 0f,
    var startFraction: Float = 0f
)
