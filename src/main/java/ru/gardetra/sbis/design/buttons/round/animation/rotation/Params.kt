package ru.gardetra.sbis.design.buttons.round.animation.rotation

/**
 * Внутреннее представление параметров для анимации вращения кнопки.
 *
 * @property color Внутренний цвет кнопки
 * @property angle Угол поворота кнопки
 * @property elevation Выступание кнопки над поверхностью
 */
internal data class Params(
    val color: Int,
    val angle: Float,
    val elevation: Float
)
