/*
 * Deferred action that, when invoked, sets the held percent peek height on the given movable
 * panel.
 */
package panels

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

internal class PanelPeekHeightSetter(
    private val panel: MovablePanel,
    private val peekHeight: MovablePanelPeekHeight.Percent
) : () -> Unit {

    override fun invoke() {
        panel.peekHeight = peekHeight
    }
}
