/*
 * Runs a suspending block and returns its result; cancellation passes straight through, while any
 * other error is logged, mapped to an event only for the two handled exception types, and then
 * rethrown so callers still see it.
 */
package ru.gardetra.sbis.login.host.vms

import java.util.concurrent.CancellationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import timber.log.Timber

internal class ProcedureErrorHandlingLambda<T>(
    private val procedure: AuthProcedureV2,
    private val block: suspend () -> T,
) {
    suspend operator fun invoke(): T {
        try {
            return block()
        } catch (e: CancellationException) {
            // Caught first so that cancellation is neither logged nor turned into an event.
            throw e
        } catch (e: Throwable) {
            Timber.d(e)
            when (e) {
                is PhoneFillingException ->
                    procedure.eventsFlow.emit(EntryEvent.ShowPhoneConfirmFragment)
                is SmsVerificationException ->
                    procedure.eventsFlow.emit(EntryEvent.ShowTwoFactorAuthPanel(e.phone))
            }
            throw e
        }
    }
}
