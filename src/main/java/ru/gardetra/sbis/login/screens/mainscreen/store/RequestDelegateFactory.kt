/*
 * Builds a new RequestDelegate on every call from the auth and registration procedures passed in,
 * plus the network utilities, validator, dispatchers and store delegate taken from the executor.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import ru.gardetra.sbis.login.host.vms.AuthProcedureV2
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

internal class RequestDelegateFactory(
    private val authProcedure: AuthProcedureV2,
    private val registrationProcedure: RegistrationProcedure,
    private val executor: EntryStoreFactory.ExecutorImpl
): () -> RequestDelegate {
    override fun invoke(): RequestDelegate =
        RequestDelegate(
            authProcedure,
            registrationProcedure,
            executor.dependency.networkUtils,
            executor.validator,
            executor.dispatchers,
            executor.delegate
        )
}
