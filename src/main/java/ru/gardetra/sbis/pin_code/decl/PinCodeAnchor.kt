package ru.gardetra.sbis.pin_code.decl

import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.VerticalAlignment

/**
 * Привязка окна ввода кода к view с тегом [tag].
 */
data class PinCodeAnchor(
    val tag: String,
    val verticalAlignment: VerticalAlignment,
    val horizontalAlignment: HorizontalAlignment
)
