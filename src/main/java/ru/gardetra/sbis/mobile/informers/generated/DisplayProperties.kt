/*
 * Describes one display as mutable fields: width, height, dpi, and a refresh rate kept as
 * BigDecimal so its decimal digits are kept exactly.
 */
package ru.gardetra.sbis.mobile.informers.generated

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
class DisplayProperties(
    var width: Int,
    var height: Int,
    var dpi: Int,
    var refreshRate: BigDecimal
) {
    /**
     * Every default is zero, including a zero BigDecimal refresh rate.
     */
    constructor() : this(0, 0, 0, BigDecimal(0))

    override fun toString(): String {
        var s = "DisplayProperties{"
        s += "width="
        s += width
        s += ",height="
        s += height
        s += ",dpi="
        s += dpi
        s += ",refreshRate="
        s += refreshRate
        s += "}"
        return s
    }
}
