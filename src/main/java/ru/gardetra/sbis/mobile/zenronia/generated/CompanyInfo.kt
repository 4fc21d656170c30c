/*
 * Value type for a company: its UUID, its name and whether it is the current one, with equality
 * over all three fields.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class CompanyInfo(
    var id: java.util.UUID,
    var name: String,
    var isCurrent: Boolean
) {

    constructor(id: java.util.UUID) : this(id, "", false)

    override fun equals(other: Any?): Boolean {
        return other is CompanyInfo &&
                id == other.id &&
                name == other.name &&
                isCurrent == other.isCurrent
    }

    /**
     * Standard 17/31 fold. With the one-argument constructor, name "" adds 0 and false adds 1237,
     * giving ((527 + id hash) * 31) * 31 + 1237.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = 31 * hash + id.hashCode()
        hash = 31 * hash + name.hashCode()
        hash = 31 * hash + isCurrent.hashCode()
        return hash
    }

    override fun toString(): String {
        return "CompanyInfo{id=" + id +
                ",name=" + (name ?: "null") +
                ",isCurrent=" + isCurrent +
                "}"
    }
}
