/*
 * Holds two mutable strings, providerName and id, and the no-argument constructor sets both to
 * empty strings.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
class VeldenixInfo(
    var providerName: String,
    var id: String
) {

    constructor() : this("", "")

    override fun toString(): String {
        var result = "VeldenixInfo{"
        result += "providerName=" + providerName
        result += ",id=" + id
        result += "}"
        return result
    }
}
