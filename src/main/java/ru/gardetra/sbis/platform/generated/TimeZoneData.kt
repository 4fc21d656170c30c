package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Информация о часовом поясе. */
@Keep
class TimeZoneData (
    /** Имя часового пояса. */
    var name: String,

    /** Смещение часового пояса. */
    var offset: Int,

    /** Флаг наличия летнего/зимнего времени. */
    var hasDst: Boolean
) {

    /**
     * The no-argument form gives an empty name, zero offset and no daylight saving.
     */
    constructor() : this("", 0, false)

    override fun toString(): String {
        return "TimeZoneData{name=" + this.name +
                ",offset=" + this.offset +
                ",hasDst=" + this.hasDst + "}"
    }
}
