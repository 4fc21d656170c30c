// Stand-in for the native core's Point record: a position in shares of the screen (0..1).
package ru.gardetra.sbis.mobile.remotecontrol.generated

import androidx.annotation.Keep

@Keep
class Point(var x: Double, var y: Double) {
    constructor() : this(0.0, 0.0)

    override fun toString(): String = "Point{x=$x,y=$y}"
}
