// Stand-in for the native core's EventManagerService: the server-event subscriptions the app makes.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Listeners

@Keep
class EventManagerService internal constructor() {
    private val callbacks = java.util.concurrent.ConcurrentHashMap<String, Listeners<Any>>()

    /** Subscribes [callback] to the server event [eventName]; the stand-in cloud sends no server events. */
    fun addEventCallback(eventName: String, callback: Any): Subscription =
        callbacks.getOrPut(eventName) { Listeners() }.add(callback)

    companion object {
        private val service by lazy { EventManagerService() }

        @JvmStatic
        fun instance(): EventManagerService = service
    }
}
