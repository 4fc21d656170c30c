// Stand-in for the native core's NetInfoProviderFacade: keeps the app's network-info callback.
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class NetInfoProviderFacade internal constructor() {
    var callback: NetInfoProviderCallback? = null
        private set

    fun setNetInfoProviderCallback(callback: NetInfoProviderCallback) {
        this.callback = callback
    }

    companion object {
        private val service by lazy { NetInfoProviderFacade() }

        @JvmStatic
        fun instance(): NetInfoProviderFacade = service
    }
}
