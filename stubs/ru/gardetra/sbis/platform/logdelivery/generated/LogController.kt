// Stand-in for the native core's LogController: the core's log settings.
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class LogController internal constructor() {


    companion object {
        private val service by lazy { LogController() }

        @JvmStatic
        fun instance(): LogController = service
    }
}
