/*
 * Holds one language entry (ISO code, name, flag and enabled state) as a mutable value whose
 * equality, hash and text form all cover the same four fields.
 */
package ru.gardetra.sbis.lang.generated

import androidx.annotation.Keep

@Keep
class LanguageDescription constructor(
        var isoCode: String,
        var name: String,
        var flag: String,
        var enabled: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (other !is LanguageDescription) return false
        if (isoCode != other.isoCode) return false
        if (name != other.name) return false
        if (flag != other.flag) return false
        if (enabled != other.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with base 17 and multiplier 31, in the order equals checks them, so
        // equal instances always hash alike; since the fields are var, changing one alters the
        // hash.
        var result = 17
        result = 31 * result + isoCode.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + flag.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("LanguageDescription{")
        append("isoCode=").append(isoCode)
        append(",name=").append(name)
        append(",flag=").append(flag)
        append(",enabled=").append(enabled)
        append("}")
    }

    /**
     * Builds a blank instance, and any two blank instances compare equal.
     */
    constructor() : this("", "", "", false)
}
