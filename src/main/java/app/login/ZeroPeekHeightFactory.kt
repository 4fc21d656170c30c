/*
 * Supplies a peek height of 0 percent, the fully collapsed panel.
 */
package app.login

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

internal class ZeroPeekHeightFactory : () -> MovablePanelPeekHeight.Percent {
    override fun invoke(): MovablePanelPeekHeight.Percent = MovablePanelPeekHeight.Percent(0F)

    companion object {
        val instance = ZeroPeekHeightFactory()
    }
}
