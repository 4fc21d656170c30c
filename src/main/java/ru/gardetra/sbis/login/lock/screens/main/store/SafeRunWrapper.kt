/*
 * Runs a block inside a trace section and turns its failures into store updates.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

import androidx.tracing.Trace
import java.util.concurrent.CancellationException
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeRequired

internal class SafeRunWrapper(
    private val block: suspend () -> Unit,
    private val clearPin: Boolean,
    private val executor: Executor,
) {
    suspend operator fun invoke() {
        try {
            Trace.beginSection("MainLockStoreFactory#safeRun")
            runCatching {
                block()
            }.onFailure {
                // Cancellation is rethrown so the coroutine still stops, and the finally still
                // ends the section.
                if (it is CancellationException) throw it
                // A failed attempt can reset the entered pin to empty.
                if (clearPin) {
                    executor.dispatch(Msg.OnPinChanged(""))
                }

                // A required pin code locks input, while any other failure is published as an
                // Error label.
                when (it) {
                    is UserPinCodeRequired -> executor.dispatch(Msg.LockInput)
                    else -> executor.publish(MainLockStore.Label.Error(it))
                }

            }
        } finally {
            Trace.endSection()
        }
    }
}
