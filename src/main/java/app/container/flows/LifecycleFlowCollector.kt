/*
 * Collects the shared flow with block only while the owner is at least STARTED, cancelling
 * collection on stop and starting it again on each new start.
 */
package app.container.flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun LifecycleFlowCollector(lifecycleOwner: LifecycleOwner, sharedFlow: MutableSharedFlow<Unit>, block: (Unit) -> Unit) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        CollectSharedFlow(sharedFlow, block)
    }
}
