// Stand-in for the native core's UserAgentHelper: builds the user agent from what the app reported.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class UserAgentHelper private constructor() {

    companion object {
        @JvmStatic
        fun getUserAgent(): String {
            val v = Platform.values
            return "${v["packageName"] ?: "app"}/${v["versionName"] ?: "0"} (Android ${v["osVersion"] ?: ""}; ${v["deviceName"] ?: ""})"
        }
    }
}
