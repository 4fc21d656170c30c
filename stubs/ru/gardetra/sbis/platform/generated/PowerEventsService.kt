// Stand-in for the native core's PowerEventsService: keeps the app's lifecycle listener and the foreground state it reports.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class PowerEventsService internal constructor() {

    fun initListener(observer: LifecycleEventsObserver) {
        Platform.registered["LifecycleEventsObserver"] = observer
    }

    /** The app came to the foreground (the listener's observer reports it). */
    fun onForeground() {
        Platform.values["foreground"] = "true"
    }

    /** The app went to the background. */
    fun onBackground() {
        Platform.values["foreground"] = "false"
    }

    companion object {
        private val service by lazy { PowerEventsService() }

        @JvmStatic
        fun instance(): PowerEventsService = service
    }
}
