/*
 * Gathers the SSO fragment's three panel heights into one list for the movable panel.
 */
package app.login

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment

internal class PeekHeightsList(
    private val fragment: SsoPanelFragment,
) : () -> List<MovablePanelPeekHeight.Percent> {
    /**
     * The list keeps this order: expanded, hidden, content. Each value is read from the fragment
     * on every call.
     */
    override fun invoke(): List<MovablePanelPeekHeight.Percent> = listOf(
        fragment.expandedPeekHeight,
        fragment.hiddenPeekHeight,
        fragment.contentHeight,
    )
}
