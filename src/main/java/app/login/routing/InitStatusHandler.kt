/*
 * Reacts to the initial screen status by showing the matching host screen and then hiding the
 * splash.
 */
package app.login.routing

import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.vms.InitScreenStatus

internal class InitStatusHandler(
    val fragment: HostFragment
) : (InitScreenStatus) -> Unit {
    override fun invoke(status: InitScreenStatus) {
        when (status) {
            // While the status is NotPlacedYet, nothing is shown and the splash stays visible.
            InitScreenStatus.NotPlacedYet -> {
            }
            // In both placed cases the screen is requested before the splash is hidden.
            InitScreenStatus.MainScreen -> {
                fragment.hostRouter.showMainScreen()
                fragment.hideSplash()
            }
            InitScreenStatus.SharedUser -> {
                fragment.hostRouter.showSharedLoginFragment(false)
                fragment.hideSplash()
            }
        }
    }
}
