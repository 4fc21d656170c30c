/*
 * Open error that adds no fields of its own to the SbisException code and messages; its toString
 * appends only its class name and empty braces.
 */
package ru.gardetra.sbis.desktop.bincontent.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка, сигнализирующая об отсутствии соединения с интернетом
 */
@androidx.annotation.Keep
open class NoInternetConnectionException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString(): String {
        return super.toString() +
               " NoInternetConnectionException" + "{" +
                "}";
    }
}
