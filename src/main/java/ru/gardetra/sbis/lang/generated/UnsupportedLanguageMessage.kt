/*
 * Holds the title, message and OK-button text for an unsupported language, and compares, hashes
 * and prints it over exactly these three fields.
 */
package ru.gardetra.sbis.lang.generated

import androidx.annotation.Keep

@Keep
class UnsupportedLanguageMessage constructor(
        var title: String,
        var message: String,
        var okText: String
) {

    override fun equals(other: Any?): Boolean {
        if (other !is UnsupportedLanguageMessage) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (okText != other.okText) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the three fields in the order equals checks them, so equal messages always share
        // a hash.
        var result = 17
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + okText.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("UnsupportedLanguageMessage{")
        append("title=").append(title)
        append(",message=").append(message)
        append(",okText=").append(okText)
        append("}")
    }

    /**
     * Builds a blank instance with all three texts empty.
     */
    constructor() : this("", "", "")
}
