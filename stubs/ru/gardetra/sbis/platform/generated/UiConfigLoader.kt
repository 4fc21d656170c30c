// Stand-in for the native core's UiConfigLoader: keeps the provider of UI configs the app registers.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class UiConfigLoader private constructor() {

    companion object {
        @JvmStatic
        fun register(provider: UiConfigProvider) {
            Platform.registered["UiConfigProvider"] = provider
        }
    }
}
