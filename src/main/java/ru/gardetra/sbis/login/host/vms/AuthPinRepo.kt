/*
 * Routes pin-code input from the pin screen to whichever EntryPinCase the caller has set, handing
 * that case the three injected procedures so it can drive the authorization, registration or
 * invite flow. Errors are classified here: an ExceptionWithUserMessage closes the pin screen and
 * shows a dialog, while a CodeIncorrectError clears the typed code. The case must be assigned
 * before the first code or retry arrives.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Репозиторий пин-кода авторизации: передаёт введённый код и повтор текущему сценарию [EntryPinCase].
 */
internal class AuthPinRepo @Inject constructor(
    private val authProcedure: AuthProcedureV2,
    private val regProcedure: RegistrationProcedure,
    private val inviteProcedure: InviteProcedure
) : ViewModel(), PinCodeRepository<AuthPinResult> {

    /**
     * Stays null until assigned; while it is unset, both onCodeEntered and onRetry pass an
     * IllegalStateException to safeThrow instead of doing their work.
     */
    var case: EntryPinCase? = null

    override fun onCodeEntered(digits: String): AuthPinResult =
        case?.onCodeEntered(digits, authProcedure, regProcedure, inviteProcedure)
            ?: run {
                safeThrow(IllegalStateException("EntryPinCase have to be set, now is null, Completed returned"))
                AuthPinResult.Completed
            }

    override fun onRetry() {
        case?.onRetry(authProcedure, regProcedure, inviteProcedure)
            ?: safeThrow(IllegalStateException("EntryPinCase have to be set, now is null"))
    }

    override fun needCloseAndDisplayOnDialogOnError(error: Throwable): Boolean {
        return error is ExceptionWithUserMessage
    }

    override fun needCleanCode(error: Throwable): Boolean {
        return error is CodeIncorrectError
    }

}
