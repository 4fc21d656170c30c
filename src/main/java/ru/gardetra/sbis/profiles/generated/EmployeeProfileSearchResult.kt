/*
 * Holds one batch of employee search results, with a flag for whether more exist and a total
 * count. The empty constructor gives an empty list, false and zero.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

@Keep
internal class EmployeeProfileSearchResult {
    var result: ArrayList<EmployeeProfile>
    var haveMore: Boolean
    var totalCount: Int

    constructor() {
        this.result = ArrayList<EmployeeProfile>()
        this.haveMore = false
        this.totalCount = 0
    }

    constructor(
        result: ArrayList<EmployeeProfile>,
        haveMore: Boolean,
        totalCount: Int
    ) {
        this.result = result
        this.haveMore = haveMore
        this.totalCount = totalCount
    }

    override fun toString(): String {
        var result = "EmployeeProfileSearchResult{"
        // this.result is needed here because the local string result shadows the list property.
        result += "result=" + this.result
        result += ",haveMore=" + haveMore
        result += ",totalCount=" + totalCount
        result += "}"
        return result
    }

}
