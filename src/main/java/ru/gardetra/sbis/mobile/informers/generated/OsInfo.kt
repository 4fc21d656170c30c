/*
 * Holds an OS version string and an api number as mutable fields, with a readable toString.
 */
package ru.gardetra.sbis.mobile.informers.generated

import androidx.annotation.Keep

@Keep
class OsInfo(
    var version: String,
    var api: Int
) {
    /**
     * Defaults are an empty version and api zero.
     */
    constructor() : this("", 0)

    override fun toString(): String {
        var s = "OsInfo{"
        s += "version="
        s += version
        s += ",api="
        s += api
        s += "}"
        return s
    }
}
