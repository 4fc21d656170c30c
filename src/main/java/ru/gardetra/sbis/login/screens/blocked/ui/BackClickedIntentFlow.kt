/*
 * A cold flow: each collection subscribes to the view's back clicks and, for each click, runs
 * navigateBack before emitting the intent, so the store gets the intent only after navigation has
 * returned.
 */
package ru.gardetra.sbis.login.screens.blocked.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStore

/** Navigates back on each back click and turns it into a store intent. */
internal class BackClickedIntentFlow(
    private val upstream: Flow<BlockedView.OnBackClicked>,
    private val controller: BlockedController
) : Flow<BlockedStore.OnBackClickedIntent> {
    override suspend fun collect(collector: FlowCollector<BlockedStore.OnBackClickedIntent>) {
        upstream.collect { outClicked: BlockedView.OnBackClicked ->
            controller.router.navigateBack()
            collector.emit(BlockedStore.OnBackClickedIntent)
        }
    }
}
