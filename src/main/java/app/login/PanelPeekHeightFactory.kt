/*
 * Picks the SSO panel's starting peek height from the fragment's current case.
 */
package app.login

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase

internal class PanelPeekHeightFactory(
    private val fragment: SsoPanelFragment,
) : () -> MovablePanelPeekHeight.Percent {
    /**
     * The case is read at call time: REGISTRATION gives Percent(0.2F), and every other case, or a
     * null one, gives Percent(0.4F).
     */
    override fun invoke(): MovablePanelPeekHeight.Percent =
        MovablePanelPeekHeight.Percent(if (fragment.case == SsoCase.REGISTRATION) 0.2F else 0.4F)
}
