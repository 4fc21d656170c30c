/*
 * Each session state change event launches a coroutine in the executor's scope that runs the store
 * initializer for that executor.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import app.clientcode.sync.StoreInitializer
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionStateChangeCallback

internal class ConnectionToClientExecutorSessionStateChangeCallback(private val executor: ExecutorImpl) :
    OnSessionStateChangeCallback("ConnectionToClientStoreFactory-OnSessionStateChangeCallback") {
    override fun onEvent(state: ClientWindowModel) {
        // onEvent returns without waiting, and every event starts a separate initializer run.
        executor.scope.launch {
            StoreInitializer(executor)(this)
        }
    }
}
