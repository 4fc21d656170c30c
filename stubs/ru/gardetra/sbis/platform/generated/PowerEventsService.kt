// Stand-in for the native core's PowerEventsService: keeps the app's lifecycle listener.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class PowerEventsService internal constructor() {

    fun initListener(observer: LifecycleEventsObserver) {
        Platform.registered["LifecycleEventsObserver"] = observer
    }

    companion object {
        private val service by lazy { PowerEventsService() }

        @JvmStatic
        fun instance(): PowerEventsService = service
    }
}
