/*
 * Passes each store label to the controller's handler while the fragment's lifecycle is at least
 * CREATED.
 */
package clientconnect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.arkivanov.mvikotlin.extensions.coroutines.labels

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectToClientController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientFragment

internal class LabelObserverStarter(
    private val fragment: ConnectionToClientFragment,
    private val controller: ConnectToClientController
) {

    suspend fun start() {
        // The block runs while the lifecycle is at least CREATED, and start stays suspended until
        // the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // An empty collect() only drives the flow, so onEach runs for each emitted label.
            controller.store.labels
                .onEach(controller::processLabel)
                .collect()
        }
    }
}
