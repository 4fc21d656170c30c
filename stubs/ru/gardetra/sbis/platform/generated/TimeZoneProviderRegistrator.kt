// Stand-in for the native core's TimeZoneProviderRegistrator: keeps the provider of time zones the app registers.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class TimeZoneProviderRegistrator private constructor() {

    companion object {
        @JvmStatic
        fun register(provider: ItimeZoneProvider) {
            Platform.registered["ItimeZoneProvider"] = provider
        }
    }
}
