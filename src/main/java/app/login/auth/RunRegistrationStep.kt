/*
 * Wraps the registration procedure's email confirmation flow as a callable step.
 */
package app.login.auth

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure

/**
 * Процедура запуска шага регистрации
 */
internal class RunRegistrationStep(
    private val procedure: RegistrationProcedure
) {
    /**
     * Вызвать
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Runs without any confirmation check, and errors reach the caller, unlike in
        // FinishPhoneConfirmation.
        procedure.confirmEmailFlow()
    }
}
