/*
 * Wraps a single authentication-service call as a no-argument function, chosen by the integer
 * kind, with the input string sent as the phone, code, login, token or SMS code. Kinds 1, 3 and 6,
 * and any kind not listed, read the confirmation id from prefs. Kind 5 writes that id, and
 * SetValidationPhoneAction also writes it. Kinds 0 and 5 return Unit; the other kinds return the
 * service result.
 */
package auth

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthByPhoneValidationCodeParams
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthByPhoneValidationParams
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService

internal class AuthPhoneAction(
    private val service: AuthenticationService,
    private val input: String,
    private val kind: Int
) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                try {
                    service.authService.get().authByPhoneValidation(
                        AuthByPhoneValidationParams().also { it.phone = input }
                    )
                } catch (exception: Exception) {
                    // A failed validation goes to saveResourceIdOrThrow. If that call returns, the
                    // code goes on to authByPhoneSend.
                    service.saveResourceIdOrThrow(exception)
                }
                service.authByPhoneSend()
                Unit
            }
            1 -> service.authService.get().authByPhoneValidationCode(
                AuthByPhoneValidationCodeParams().also {
                    it.code = input
                    it.resourceId = service.getPrefs().currentConfirmationId
                }
            )
            2 -> service.authService.get().checkAuthPossibilityByLoginOrPhone(input)
            3 -> service.authService.get().confirmByPhone(service.getPrefs().currentConfirmationId, input)
            4 -> service.authService.get().authByInstallToken(input)
            5 -> {
                service.getPrefs().currentConfirmationId = service.authService.get().authByPhone(input)
                Unit
            }
            6 -> service.authService.get().validateByPhone(
                service.getPrefs().currentConfirmationId,
                service.getPrefs().currentTempSid,
                input
            )
            else -> service.authService.get().authBySms(
                service.getPrefs().currentConfirmationId,
                service.getPrefs().currentTempSid,
                input
            )
        }
    }
}
