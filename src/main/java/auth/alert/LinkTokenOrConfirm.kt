/*
 * Completes a login by linking the external token when one is present, and otherwise by confirming
 * with the event UUID. With neither value, nothing happens.
 */
package auth.alert

import kotlinx.coroutines.rx2.await
import ru.gardetra.sbis.login.common.data.AuthAlertInfo
import ru.gardetra.sbis.login.common.utils.alert.AlertVM

internal class LinkTokenOrConfirm(
    private val info: AuthAlertInfo,
    private val vm: AlertVM
) {
    suspend operator fun invoke() {
        info.token?.let {
            vm.loginInterface.linkExternalTokenWithUser(it).await()
        } ?: info.eventUuid?.let {
            vm.sessionInteractor.confirmLogin(it)
        }
    }
}
