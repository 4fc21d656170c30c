package ru.gardetra.sbis.design.buttons.round.model

import ru.gardetra.sbis.design.theme.Direction

/**
 * Стиль оформления круглой кнопки.
 *
 */
sealed class SbisRoundButtonType {

    /** Кнопка с блеклым фоном. */
    object Transparent : SbisRoundButtonType()

    /** Кнопка со сплошным цветом фона. */
    object Filled : SbisRoundButtonType()

    /**
     * Кнопка с градиентом цвета фона.
     *
     * @property direction направление градиента.
     */
    data class Gradient(val direction: Direction) : SbisRoundButtonType()
}
