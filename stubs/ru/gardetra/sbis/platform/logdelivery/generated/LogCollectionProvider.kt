// Stand-in for the native core's LogCollectionProvider: the core's log packages (the stand-in collects none).
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class LogCollectionProvider internal constructor() {


    companion object {
        private val service by lazy { LogCollectionProvider() }

        @JvmStatic
        fun instance(): LogCollectionProvider = service
    }
}
