/*
 * Rates the new password on the IO dispatcher, dispatches that level together with the password,
 * then lets the credentials case react, passing it both procedures, the state provider and the
 * executor's dispatch.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory.Msg.ShowSecureLevel

/**
 * Evaluates the password strength off the main thread, shows it and then
 * lets the credentials case react to the changed field.
 */
private class FieldChangeCoroutine(
    private val executor: Executor,
    private val intent: CredsStore.Intent,
    private val passwordProvider: () -> CredsStore.State
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val level = withContext(executor.dispatchers.io) {
            // The intent must be OnPasswordFieldChanged; any other intent throws
            // ClassCastException here.
            executor.validationRepository.getPasswordSecureLevel(
                (intent as CredsStore.Intent.OnPasswordFieldChanged).password
            )
        }
        executor.dispatch(
            ShowSecureLevel(
                level,
                (intent as CredsStore.Intent.OnPasswordFieldChanged).password
            )
        )
        // Runs only after ShowSecureLevel has been dispatched.
        executor.credentialsCase.onFieldChanged(
            executor.registrationProcedure, executor.inviteProcedure,
            passwordProvider,
            executor::dispatch
        )
    }
}
