// Stand-in for the native core's ItimeZoneProvider: the app implements it and hands it to the core.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
interface ItimeZoneProvider {
    fun get(): ArrayList<TimeZoneData>
}
