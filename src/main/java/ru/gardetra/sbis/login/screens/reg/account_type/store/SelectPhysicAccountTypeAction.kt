/*
 * Runs the physical-person account type selection through the executor's procedure, publishing
 * busy labels around it and an error label on failure.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store

import kotlinx.coroutines.CancellationException
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Label

/** Action для подтверждения выбора типа аккаунта физического лица. */
internal class SelectPhysicAccountTypeAction(private val executor: Executor) {

    suspend fun action() {
        executor.publish(Label.IsInProcess(true))
        try {
            executor.procedure.onAccountTypeSelected(AccountType.PHYSIC)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than published as an error, so the coroutine still
            // stops.
            throw e
        } catch (e: Throwable) {
            executor.publish(Label.Error(e))
        } finally {
            // This runs on success, error and cancellation alike, so the busy flag is always
            // cleared.
            executor.publish(Label.IsInProcess(false))
        }
    }
}
