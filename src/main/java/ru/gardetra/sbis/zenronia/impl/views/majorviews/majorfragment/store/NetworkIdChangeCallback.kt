/*
 * Forwards each network identifier change event to the executor, which reloads the connection
 * status.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import ru.gardetra.sbis.mobile.zenronia.generated.OnNetworkIdChangeCallback

/**
 * Обратный вызов смены идентификатора сети
 */
internal class NetworkIdChangeCallback(private val executor: MajorFragmentExecutor) :
    OnNetworkIdChangeCallback("MajorFragmentStoreFactory-OnNetworkIdChangeCallback") {

    override fun onEvent(id: String?) {
        // The received id is not used, so any change, including a null id, triggers the same
        // status reload.
        executor.loadStatusConnection()
    }
}
