// Stand-in for the native core's DisplayInfoProviderFacade: keeps the app's display-info callback (read by standin.core.Device).
package ru.gardetra.sbis.desktop.sbis_systeminfo_dev.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class DisplayInfoProviderFacade internal constructor() {
    var callback: DisplayInfoProviderCallback? = null
        private set

    fun setDisplayInfoProviderCallback(callback: DisplayInfoProviderCallback) {
        this.callback = callback
    }

    companion object {
        private val service by lazy { DisplayInfoProviderFacade() }

        @JvmStatic
        fun instance(): DisplayInfoProviderFacade = service
    }
}
