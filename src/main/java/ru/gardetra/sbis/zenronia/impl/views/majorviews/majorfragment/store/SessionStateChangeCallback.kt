/*
 * Forwards each client-window session state change to a new SessionStateUpdater, run in a
 * coroutine on the executor's scope so the callback returns without waiting.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionStateChangeCallback

/**
 * Обратный вызов смены состояния сессии клиентского окна
 */
internal class SessionStateChangeCallback(private val executor: MajorFragmentExecutor) :
    OnSessionStateChangeCallback("MajorFragmentStoreFactory-OnSessionStateChangeCallback") {

    override fun onEvent(model: ClientWindowModel) {
        // Launching returns at once, so the update may finish after onEvent returns; if the scope
        // is already cancelled, the update does not run.
        executor.scope.launch {
            // A fresh updater is built per event, bound to that event's model.
            SessionStateUpdater(executor, model).update()
        }
    }
}
