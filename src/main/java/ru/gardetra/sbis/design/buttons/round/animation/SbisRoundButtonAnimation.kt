package ru.gardetra.sbis.design.buttons.round.animation

import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonRotationAnimationApi

/**
 * Анимации круглой кнопки: появление, скрытие и поворот.
 */
interface SbisRoundButtonAnimation : SbisRoundButtonRotationAnimationApi {

    /** Показать кнопку, с анимацией масштаба при [animated]. */
    fun show(animated: Boolean = true)

    /** Скрыть кнопку, с анимацией масштаба при [animated]. */
    fun hide(animated: Boolean = true)
}
