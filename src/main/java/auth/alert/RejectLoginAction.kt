package auth.alert

import ru.gardetra.sbis.login.common.data.AuthAlertInfo
import ru.gardetra.sbis.login.common.utils.alert.AlertVM

internal class RejectLoginAction(
    private val vm: AlertVM,
    private val info: AuthAlertInfo
) {
    suspend operator fun invoke() {
        // RejectLoginOnIo skips this call when it is null.
        vm.sessionInteractor.rejectLogin(info.eventUuid!!)
    }
}
