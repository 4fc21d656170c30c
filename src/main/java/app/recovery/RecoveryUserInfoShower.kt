/*
 * Opens the input screen for the received user info through the controller's router.
 */
package app.recovery

import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController

internal class RecoveryUserInfoShower(
    private val controller: RecoveryHostController,
) {

    suspend operator fun invoke(info: UserInfo) {
        controller.router.showInputFragment(info)
    }
}
