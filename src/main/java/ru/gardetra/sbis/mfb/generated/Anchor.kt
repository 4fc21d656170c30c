/*
 * Holds a single path string used as the anchor type in PaginationOfAnchor, with value equality:
 * two anchors built from the same path compare equal and hash alike.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

@Keep
class Anchor {
    var path: String = ""

    constructor() {}

    constructor(
        path: String
    ) {
                this.path = path
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Anchor) {
            return false
        }

        return path == other.path
    }

    override fun hashCode(): Int {
        var result = 17
                result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        var result = String()
        result += "Anchor{"
        result += "path=${path}"
        result += "}"
        return result
    }
}
