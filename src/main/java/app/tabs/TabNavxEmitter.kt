/*
 * Emits the navxId of the tab at index through the controller's navxIdEvents.
 */
package app.tabs

import ru.gardetra.sbis.design.tabs.view.SbisTabsViewController

internal class TabNavxEmitter(
    private val controller: SbisTabsViewController,
    private val index: Int,
) {
    suspend fun emit() {
        // Returns without emitting when index is outside tabs (for example 3 when there are three
        // tabs) or when navxId is null.
        val navigation = controller.tabs.getOrNull(index)?.navxId ?: return
        controller.navxIdEvents.emit(navigation)
    }
}
