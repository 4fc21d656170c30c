/*
 * Download error that adds a domain string to the SbisException code and messages; its toString
 * appends that domain to the parent's text.
 */
package ru.gardetra.sbis.desktop.bincontent.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Сводное описание ошибок при скачивании контента
 *
 * @param domain Домен
 */
@androidx.annotation.Keep
open class GenericDownloadException(errorCode: Int, errorMessage: String, errorUserMessage: String, val domain: String) : SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString(): String {
        return super.toString() +
               " GenericDownloadException" + "{" +
               "domain=" + this.domain + "}";
    }
}
