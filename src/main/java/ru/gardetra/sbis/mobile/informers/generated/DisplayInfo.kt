/*
 * Wraps a mutable list of DisplayProperties entries, one for each reported display device.
 */
package ru.gardetra.sbis.mobile.informers.generated

import androidx.annotation.Keep

@Keep
class DisplayInfo(
    var displayDevices: ArrayList<DisplayProperties>
) {
    constructor() : this(ArrayList<DisplayProperties>())

    override fun toString(): String {
        var s = "DisplayInfo{"
        s += "displayDevices="
        // The list's own toString prints each entry through DisplayProperties.toString.
        s += displayDevices
        s += "}"
        return s
    }
}
