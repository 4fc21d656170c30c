/*
 * Finishes phone confirmation through the registration repository and moves on to the email
 * confirmation flow only when the result is true. Null, false or a failure ends the step.
 */
package app.login.auth

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import timber.log.Timber

/**
 * Завершить процедуру подтверждения телефона и продолжить регистрацию
 */
internal class FinishPhoneConfirmation(
    private val procedure: RegistrationProcedure,
) {
    /**
     * Вызвать
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            val isConfirmed = procedure.repository.finishPhoneConfirmation(null)
            // Stops here if the scope was cancelled during the repository call, so
            // confirmEmailFlow never runs for a cancelled caller.
            coroutineScope.ensureActive()

            if (isConfirmed == true) {
                procedure.confirmEmailFlow()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not logged and swallowed by the Throwable catch
            // below.
            throw e
        } catch (e: Throwable) {
            Timber.i(e)
        }
    }
}
