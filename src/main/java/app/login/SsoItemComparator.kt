/*
 * Tells whether two SSO list items are the same entry, by passing both to
 * SsoItemVm.areItemsTheSame.
 */
package app.login

import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm

internal class SsoItemComparator : (SsoItemVm, SsoItemVm) -> Boolean {
    override fun invoke(p1: SsoItemVm, p2: SsoItemVm): Boolean = SsoItemVm.areItemsTheSame(p1, p2)
}
