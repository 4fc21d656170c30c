package ru.gardetra.sbis.design.buttons.round.animation.rotation

import android.animation.ArgbEvaluator
import android.animation.TypeEvaluator

/**
 * Evaluator для анимации вращения кнопки.
 * Вычисляет параметры некоторых свойств кнопки таких как: внутренний цвет, положение поворота, поднятие над поверхность, в соответствии с текущим состоянием анимации.
 */
internal class RotationAnimationEvaluator : TypeEvaluator<Params> {

    private val argbEvaluator = ArgbEvaluator()

    override fun evaluate(
        fraction: Float,
        startValue: Params,
        endValue: Params
    ): Params {
        // ArgbEvaluator returns Object, so the cast is required. It blends each ARGB channel
        // separately instead of treating the color as one integer.
        val interpolatedColor = argbEvaluator.evaluate(
            fraction,
            startValue.color,
            endValue.color
        ) as Int
        // Linear interpolation. For example, from angle 0 to -135 at fraction 0.4 this gives -54.
        val interpolatedAngle = (endValue.angle - startValue.angle) * fraction + startValue.angle
        val interpolatedElevation =
            (endValue.elevation - startValue.elevation) * fraction + startValue.elevation
        return Params(
            interpolatedColor,
            interpolatedAngle,
            interpolatedElevation
        )
    }

}
