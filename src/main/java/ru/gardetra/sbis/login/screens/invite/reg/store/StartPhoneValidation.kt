/*
 * Hands the executor's params and the phone value read from current state to
 * procedure.startPhoneValidation.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store

internal class StartPhoneValidation(
    private val stateProvider: () -> PelreVioStore.State,
    private val executor: Executor
) {
    suspend operator fun invoke() {
        executor.procedure.startPhoneValidation(
            executor.params,
            stateProvider().phoneValue
        )
    }
}
