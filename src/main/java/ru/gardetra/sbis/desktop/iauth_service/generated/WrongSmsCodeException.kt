package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Kept from shrinking. Adds rawData to SbisException's code, message and user message. The class
 * is open and can be subclassed.
 */
@Keep
open class WrongSmsCodeException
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
    errorUserMessage: String,
    /**
     * Сырые данные ошибки
     */
    val rawData: RawExceptionData) : SbisException(errorCode, errorMessage, errorUserMessage) {

    /**
     * Возвращает строковое представление объекта
     */
    override fun toString(): String {
        // The SbisException rendering comes first, then this class's name and rawData inside
        // braces.
        var result = "${super.toString()} WrongSmsCodeException{"
        result += "rawData=" + rawData
        result += "}"
        return result
    }
}
