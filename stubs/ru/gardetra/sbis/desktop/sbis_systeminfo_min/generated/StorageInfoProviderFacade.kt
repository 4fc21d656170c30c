// Stand-in for the native core's StorageInfoProviderFacade: keeps the storage path the app reports.
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class StorageInfoProviderFacade internal constructor() {
    var defaultStoragePath: String? = null
        private set

    fun setDefaultStoragePath(path: String) {
        defaultStoragePath = path
    }

    companion object {
        private val service by lazy { StorageInfoProviderFacade() }

        @JvmStatic
        fun instance(): StorageInfoProviderFacade = service
    }
}
