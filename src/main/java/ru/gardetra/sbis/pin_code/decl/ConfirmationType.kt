package ru.gardetra.sbis.pin_code.decl

/**
 * Способ подтверждения введённого кода.
 */
enum class ConfirmationType {
    /** Ввод подтверждается кнопкой. */
    BUTTON,

    /** Код отправляется по завершении ввода. */
    INPUT_COMPLETION
}
