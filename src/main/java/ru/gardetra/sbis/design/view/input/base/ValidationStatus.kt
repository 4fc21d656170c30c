package ru.gardetra.sbis.design.view.input.base

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.view.input.R

/**
 * Статус валидации поля ввода с сообщением [message]; [tag] - атрибут цвета статуса в теме поля.
 */
sealed class ValidationStatus(val message: String, @AttrRes val tag: Int) {
    /** Обычное состояние, [message] - подсказка. */
    class Default(message: String = "") : ValidationStatus(message, R.attr.inputView_validationDefaultColor)
    /** Ошибка. */
    class Error(message: String) : ValidationStatus(message, R.attr.inputView_validationErrorColor)
    /** Предупреждение. */
    class Warning(message: String) : ValidationStatus(message, R.attr.inputView_validationWarningColor)
    /** Успех. */
    class Success(message: String) : ValidationStatus(message, R.attr.inputView_validationSuccessColor)

    override fun equals(other: Any?): Boolean =
        other is ValidationStatus && other.javaClass == javaClass && other.message == message

    override fun hashCode(): Int = 31 * javaClass.hashCode() + message.hashCode()

    override fun toString(): String = "${javaClass.simpleName}($message)"
}
