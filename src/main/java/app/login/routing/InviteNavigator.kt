/*
 * Opens the invite screen with the stored params once the host reports an initial status other
 * than NotPlacedYet.
 */
package app.login.routing

import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.vms.InitScreenStatus
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

internal class InviteNavigator(
    val fragment: HostFragment,
    val params: InviteParams
) : (InitScreenStatus) -> Unit {
    override fun invoke(status: InitScreenStatus) {
        // Nothing guards against repeats, so each placed status passed in opens the screen again.
        if (status != InitScreenStatus.NotPlacedYet) {
            fragment.hostRouter.showPelreVio(params)
        }
    }
}
