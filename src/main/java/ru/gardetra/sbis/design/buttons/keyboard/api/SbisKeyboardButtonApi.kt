package ru.gardetra.sbis.design.buttons.keyboard.api

import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonItemType
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardIcon

/**
 * API клавиши клавиатуры.
 */
interface SbisKeyboardButtonApi {

    /** Вид клавиши. */
    var itemType: SbisKeyboardButtonItemType

    /** Иконка клавиши (рисуется, если нет заголовка). */
    var keyboardIcon: SbisKeyboardIcon

    /** Радиус скругления фона в px; по умолчанию фон круглый. */
    var cornerRadiusValue: Float

    /** Показывать тень под фоном клавиши. */
    var needSetupShadow: Boolean
}
