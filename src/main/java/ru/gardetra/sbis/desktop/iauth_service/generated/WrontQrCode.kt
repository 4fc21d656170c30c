package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Kept from shrinking. Carries only SbisException's code, message and user message, with no
 * rawData.
 */
@Keep
open class WrontQrCode
/**
 * Конструктор кода
 */(
    /**
     * Код ошибки
     */
    errorCode: Int,
    /**
     * Сообщение
     */
    errorMessage: String,
    /**
     * Пользовательское сообщение, приведенное к читаемому виду
     */
    errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage) {

    /**
     * Возвращает строковое представление объекта
     */
    override fun toString(): String {
        // The empty braces keep the output shaped like that of the sibling exceptions that list
        // fields.
        var result = "${super.toString()} WrontQrCode{"
        result += "}"
        return result
    }
}
