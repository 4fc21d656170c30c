// Stand-in for the native core's CpuInfoProviderFacade: keeps the app's CPU-info callback.
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class CpuInfoProviderFacade internal constructor() {
    var callback: CpuInfoProviderCallback? = null
        private set

    fun setCpuInfoProviderCallback(callback: CpuInfoProviderCallback) {
        this.callback = callback
    }

    companion object {
        private val service by lazy { CpuInfoProviderFacade() }

        @JvmStatic
        fun instance(): CpuInfoProviderFacade = service
    }
}
