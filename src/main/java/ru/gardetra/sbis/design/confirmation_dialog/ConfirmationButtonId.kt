package ru.gardetra.sbis.design.confirmation_dialog

/**
 * Идентификаторы стандартных кнопок диалога подтверждения. Обработчику
 * [ConfirmationButtonHandler] передаётся имя константы.
 */
enum class ConfirmationButtonId {
    OK,
    CANCEL,
    YES,
    NO
}
