/*
 * Mutable record of an error's details: optional id and data, type and code that default to 0, and
 * message and userMessage that default to empty; the exception classes keep it as rawData.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
class RawExceptionData
constructor(
        var id: UUID? = null,
        var type: Int = 0,
        var data: String? = null,
        var code: Int = 0,
        var message: String = "",
        var userMessage: String = ""
) {

    // Prints all six fields in constructor order, with null id or data shown as "null".
    override fun toString(): String {
        return StringBuilder()
                .append("RawExceptionData{")
                .append("id=").append(id)
                .append(",type=").append(type)
                .append(",data=").append(data)
                .append(",code=").append(code)
                .append(",message=").append(message)
                .append(",userMessage=").append(userMessage)
                .append('}')
                .toString()
    }
}
