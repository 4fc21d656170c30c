/*
 * Mutable holder for two link strings, kept by @Keep, with a readable toString.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class UnqualifiedSignatureInfo(
    var createLink: String,

    var relativeLink: String
) {
    /**
     * Gives a blank instance whose two links are empty strings, ready to be filled through the
     * setters.
     */
    constructor() : this("", "")

    override fun toString(): String {
        return "UnqualifiedSignatureInfo{" +
                "createLink=$createLink" +
                ",relativeLink=$relativeLink" +
            "}"
    }
}
