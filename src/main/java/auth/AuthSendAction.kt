/*
 * Wraps a single send or confirm call on the authentication service, chosen by kind, using the
 * confirmation id and temp sid stored in prefs. Kind 0 returns Unit.
 */
package auth

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthByPhoneValidationSendParams
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService

internal class AuthSendAction(private val service: AuthenticationService, private val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            service.authService.get().authByPhoneValidationSend(
                AuthByPhoneValidationSendParams().also {
                    it.way = 3
                    it.resourceId = service.prefs.currentConfirmationId
                }
            )
            Unit
        }
        1 -> service.authService.get().confirm(service.prefs.currentConfirmationId)
        2 -> service.authService.get().sendValidation(
            service.prefs.currentConfirmationId,
            service.prefs.currentTempSid,
            0
        )
        else -> service.authService.get().activeAccount == null
    }
}
