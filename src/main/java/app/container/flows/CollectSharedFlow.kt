/*
 * Collects the shared flow through a MultiCaseFlowCollector wrapping action; collecting a shared
 * flow ends only by cancellation, never normally.
 */
package app.container.flows

import app.datastore.internal.MultiCaseFlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun CollectSharedFlow(sharedFlow: MutableSharedFlow<Unit>, action: (Unit) -> Unit) {
    sharedFlow.collect(MultiCaseFlowCollector(action = action))
}
