/*
 * Relays startup messages from a platform observer into a shared flow: start registers the
 * callback, each message is emitted in its own coroutine, and stop cancels that scope.
 */
package ru.gardetra.sbis.controller_utils.loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.platform.StartupObseverStorage
import ru.gardetra.sbis.platform.generated.StartupObserver

internal object StartupExposer {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * With no replay or buffer, a message emitted while nobody collects is dropped.
     */
    internal val mutableEvent = MutableSharedFlow<String>()

    private val callback by lazy {
        object : StartupObserver {
            override fun message(mes: String) {
                // Each message gets its own coroutine, so delivery order between messages is not
                // guaranteed.
                scope.launch { mutableEvent.emit(mes) }
            }
        }
    }
    val event: SharedFlow<String> = mutableEvent.asSharedFlow()

    fun start() {
        StartupObseverStorage.setObserver(callback)
    }

    fun stop() {
        // Once cancelled, the scope is not recreated, so later messages are never emitted.
        scope.cancel()
    }
}
