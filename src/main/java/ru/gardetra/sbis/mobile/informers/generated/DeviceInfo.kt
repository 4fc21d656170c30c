/*
 * Holds device facts as mutable fields: manufacturer, model, firmware version, and available and
 * total memory as Long counts. It also has a readable toString.
 */
package ru.gardetra.sbis.mobile.informers.generated

import androidx.annotation.Keep

@Keep
class DeviceInfo(
    var manufacturer: String,
    var model: String,
    var fwVersion: String,
    var memoryAvail: Long,
    var memoryTotal: Long
) {
    /**
     * The no-argument constructor leaves all three strings empty and both memory counts at zero.
     */
    constructor() : this("", "", "", 0, 0)

    override fun toString(): String {
        var s = "DeviceInfo{"
        s += "manufacturer="
        s += manufacturer
        s += ",model="
        s += model
        s += ",fwVersion="
        s += fwVersion
        s += ",memoryAvail="
        s += memoryAvail
        s += ",memoryTotal="
        s += memoryTotal
        s += "}"
        return s
    }
}
