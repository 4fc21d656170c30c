/*
 * Each network id change event launches a coroutine in the executor's scope that runs the server
 * connection state sync action.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import app.clientcode.sync.SyncServerConnectionStateAction
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.OnNetworkIdChangeCallback

internal class ConnectionToClientExecutorNetworkIdChangeCallback(private val executor: ExecutorImpl) :
    OnNetworkIdChangeCallback("ConnectionToClientStoreFactory-OnNetworkIdChangeCallback") {
    override fun onEvent(ecomNetworkId: String?) {
        executor.scope.launch {
            // The action is given this coroutine's scope to run its work in.
            SyncServerConnectionStateAction(executor)(this)
        }
    }
}
