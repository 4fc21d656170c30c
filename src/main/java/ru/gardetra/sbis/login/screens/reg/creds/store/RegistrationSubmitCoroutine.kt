package ru.gardetra.sbis.login.screens.reg.creds.store

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory.Msg.InProgress

/**
 * Validates the entered credentials and, if they are valid, completes the registration.
 * Progress is shown for the whole run; any failure is published as an error label.
 */
internal class RegistrationSubmitCoroutine(
    private val executor: Executor,
    private val passwordProvider: () -> CredsStore.State
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        executor.dispatch(InProgress(true))
        try {
            // A false validation result ends the run without completing registration.
            if (executor.validate(passwordProvider)) {
                executor.completeRegistration(passwordProvider)
            }
        } catch (e: Throwable) {
            executor.publish(CredsStore.Label.Error(e))
        } finally {
            // Runs in finally so progress is cleared after success, invalid input or any failure.
            executor.dispatch(InProgress(false))
        }
    }
}
