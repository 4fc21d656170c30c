/*
 * Sets a movable panel's peek height to the value the SSO panel fragment holds for its hidden
 * state.
 */
package app.login

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment

internal class HiddenPeekHeightApplier(
    private val panel: MovablePanel,
    private val fragment: SsoPanelFragment,
) : () -> Unit {
    override fun invoke() {
        // Reads hiddenPeekHeight on each call, so a later change on the fragment is picked up.
        panel.peekHeight = fragment.hiddenPeekHeight
    }
}
