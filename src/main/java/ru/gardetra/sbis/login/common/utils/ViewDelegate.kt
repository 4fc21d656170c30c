package ru.gardetra.sbis.login.common.utils

/**
 * Вью, которой [ErrorHandler] показывает ошибки.
 */
interface ViewDelegate {

    /** Показать сообщение об ошибке. */
    fun showErrorMessage(message: String)

    /** Показать всплывающее сообщение. */
    fun showToastMessage(message: String?)
}
