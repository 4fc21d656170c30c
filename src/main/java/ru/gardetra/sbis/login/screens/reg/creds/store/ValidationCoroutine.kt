/*
 * Runs the credentials case's validation with the executor's procedures, repository, dispatchers
 * and state provider, returning its Boolean verdict; any messages and labels go through the
 * executor's dispatch and publish.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

import kotlinx.coroutines.CoroutineScope

private class ValidationCoroutine(
    private val executor: Executor,
    private val passwordProvider: () -> CredsStore.State
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return executor.credentialsCase.validate(
            executor.registrationProcedure,
            executor.inviteProcedure,
            executor.validationRepository,
            executor.dispatchers,
            passwordProvider,
            executor::dispatch,
            executor::publish
        )
    }
}
