// Stand-in for the native core's RestartCallbackManager: the core's restart hook (nothing restarts the stand-in).
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class RestartCallbackManager internal constructor() {


    companion object {
        private val service by lazy { RestartCallbackManager() }

        @JvmStatic
        fun instance(): RestartCallbackManager = service
    }
}
