// Stand-in for the native core's StartupSender: passes the core's start messages to the registered observers.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class StartupSender internal constructor() {

    fun registerObserver(observer: StartupObserver) {
        Platform.observers.addIfAbsent(observer)
    }

    companion object {
        private val service by lazy { StartupSender() }

        @JvmStatic
        fun instance(): StartupSender = service
    }
}
