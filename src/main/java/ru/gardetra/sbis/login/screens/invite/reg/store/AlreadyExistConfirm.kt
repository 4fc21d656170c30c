/*
 * Forwards the already-exists confirmation to the executor's procedure as a suspend call.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store

internal class AlreadyExistConfirm(
    private val executor: Executor
) {
    suspend operator fun invoke() {
        executor.procedure.onAlreadyExistConfirmed()
    }
}
