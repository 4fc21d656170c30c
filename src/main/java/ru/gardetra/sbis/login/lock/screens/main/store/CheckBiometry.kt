/*
 * If biometry is ready and set for the external user, shows the bio button and publishes a check
 * request.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

internal class CheckBiometry(private val executor: Executor) {
    suspend operator fun invoke() {
        if (executor.repository.isBiometryReadyAndSet(executor.externalUserUuid)) {
            executor.dispatch(Msg.ShowBioButton)
            executor.publish(MainLockStore.Label.RunBiometryCheck)
        }
    }
}
