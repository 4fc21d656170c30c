package ru.gardetra.sbis.design.buttons.round.api

import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.models.AbstractHeight

/**
 * API круглой кнопки.
 */
interface SbisRoundButtonApi {

    /** Счётчик над иконкой; null — без счётчика. */
    var counter: SbisButtonCounter?

    /** Вид фона кнопки. */
    var type: SbisRoundButtonType

    /** Размер кнопки. */
    fun getInlineHeight(): SbisRoundButtonSize

    /** Задать размер кнопки по высоте [height] (берётся ближайший размер). */
    fun setInlineHeight(height: AbstractHeight)

    /** Сторона иконки, у которой стоит счётчик. */
    fun getCounterPosition(): HorizontalPosition

    fun setCounterPosition(position: HorizontalPosition)

    /** Радиус скругления фона в px; по умолчанию фон круглый. */
    fun getCornerRadiusValue(): Float

    fun setCornerRadiusValue(value: Float)
}

/**
 * API анимации поворота круглой кнопки с изменением цвета и высоты тени.
 */
interface SbisRoundButtonRotationAnimationApi {

    /** Длительность поворота в мс. */
    fun setRotationAnimationDuration(duration: Long)

    /** Цвет [color], высота тени [elevation] и угол [angle] после поворота; null — по умолчанию. */
    fun setRotationParams(color: Int?, elevation: Float?, angle: Float?)

    /** Повернуть к параметрам поворота. */
    fun rotateForward(onAnimationStart: (() -> Unit)?, onAnimationEnd: (() -> Unit)?)

    /** Повернуть обратно к исходным параметрам. */
    fun rotateBack(onAnimationStart: (() -> Unit)?, onAnimationEnd: (() -> Unit)?)

    /** Без анимации поставить параметры поворота. */
    fun resetToTargetParams()

    /** Без анимации вернуть исходные параметры. */
    fun resetRotation()
}
