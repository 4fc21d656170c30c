// Stand-in for the native core's TimeZoneManager: keeps the device's UTC offset.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class TimeZoneManager private constructor() {

    companion object {
        /** @param offsetSeconds смещение от UTC в секундах */
        @JvmStatic
        fun setTimeZone(offsetSeconds: Int) {
            Platform.values["timeZoneOffset"] = offsetSeconds.toString()
        }
    }
}
