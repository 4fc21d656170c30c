/*
 * Supplies a peek height of 100 percent, for a panel that opens fully.
 */
package app.login

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

internal class FullPeekHeightFactory : () -> MovablePanelPeekHeight.Percent {
    /**
     * 1F is the full fraction; ZeroPeekHeightFactory supplies the other end, 0F.
     */
    override fun invoke(): MovablePanelPeekHeight.Percent = MovablePanelPeekHeight.Percent(1F)

    companion object {
        val instance = FullPeekHeightFactory()
    }
}
