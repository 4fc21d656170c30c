/*
 * Carries a stack of path strings as a filter, compared and hashed by the list contents in order.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

@Keep
class Filter {
    var pathStack: ArrayList<String> = ArrayList()

    constructor() {}

    constructor(
        pathStack: ArrayList<String>
    ) {
                // Stores the caller's list itself, so later changes to that list show up in this
                // filter and in its hash.
                this.pathStack = pathStack
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Filter) {
            return false
        }

        return pathStack == other.pathStack
    }

    override fun hashCode(): Int {
        var result = 17
                result = 31 * result + pathStack.hashCode()
        return result
    }

    override fun toString(): String {
        var result = String()
        result += "Filter{"
        result += "pathStack=${pathStack}"
        result += "}"
        return result
    }
}
