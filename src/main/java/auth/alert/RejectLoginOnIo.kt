/*
 * Rejects the login on the IO dispatcher only if the info carries an event UUID. Otherwise it
 * returns immediately without switching threads.
 */
package auth.alert

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.data.AuthAlertInfo
import ru.gardetra.sbis.login.common.utils.alert.AlertVM

internal class RejectLoginOnIo(
    private val info: AuthAlertInfo,
    private val vm: AlertVM
) {
    suspend operator fun invoke() {
        info.eventUuid?.let {
            withContext(Dispatchers.IO) {
                RejectLoginAction(vm, info)()
            }
        }
    }
}
