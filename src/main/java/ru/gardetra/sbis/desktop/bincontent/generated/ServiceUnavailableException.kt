/*
 * Open error that adds no fields to the SbisException code and messages; its toString appends only
 * its class name and empty braces to the parent's text.
 */
package ru.gardetra.sbis.desktop.bincontent.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка, сигнализирующая о недоступности сервиса
 */
@androidx.annotation.Keep
open class ServiceUnavailableException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString(): String {
        return super.toString() +
               " ServiceUnavailableException" + "{" +
                "}";
    }
}
