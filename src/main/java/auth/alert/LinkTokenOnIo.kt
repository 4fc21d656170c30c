/*
 * Runs the token-linking or login-confirmation step on the IO dispatcher and suspends the caller
 * until it ends. Exceptions reach the caller.
 */
package auth.alert

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.data.AuthAlertInfo
import ru.gardetra.sbis.login.common.utils.alert.AlertVM

internal class LinkTokenOnIo(
    private val info: AuthAlertInfo,
    private val vm: AlertVM,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            LinkTokenOrConfirm(info, vm)()
        }
    }
}
