/*
 * Runs an external-token login, brackets it with progress events and turns its outcome into one
 * navigation or error event. Only the repository call runs on the IO dispatcher; events are
 * emitted in the caller's context.
 */
package ru.gardetra.sbis.login.host.vms

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException

/**
 * Вход по внешнему токену: сообщает о ходе выполнения и об ошибках через события.
 */
internal class ExternalLoginRunner(
    private val procedure: AuthProcedureV2,
    private val login: String,
) {
    /**
     * IsInprogress(false) is emitted in finally, so the progress flag is cleared after success and
     * after every caught exception.
     */
    suspend operator fun invoke() {
        try {
            procedure.eventsFlow.emit(EntryEvent.ExternalToken.IsInprogress(true))
            withContext(procedure.dispatchers.io) {
                procedure.authRepository.loginByExternalToken(login)
            }
            procedure.eventsFlow.emit(EntryEvent.Enter)
        } catch (e: Exception) {
            // Cancellation is rethrown to keep the coroutine cancelled; unmatched exceptions show
            // an error dialog with localizedMessage, falling back to message.
            when (e) {
                is CancellationException -> throw e
                is PhoneFillingException -> procedure.eventsFlow.emit(EntryEvent.ShowPhoneConfirmFragment)
                is SmsVerificationException -> {
                    procedure.eventsFlow.emit(EntryEvent.ShowTwoFactorAuthPanel(e.phone))
                }
                is AppBlockedByAdminException -> {
                    // A null userDomain is passed on as an empty string.
                    procedure.eventsFlow.emit(EntryEvent.ShowBlockedScreen(e.availableApps, e.userDomain.orEmpty()))
                }
                else -> procedure.eventsFlow.emit(EntryEvent.ExternalToken.ShowErrorDialog(e.localizedMessage ?: e.message))
            }
        } finally {
            procedure.eventsFlow.emit(EntryEvent.ExternalToken.IsInprogress(false))
        }
    }
}
