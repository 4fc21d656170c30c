/*
 * Wraps a biometric check result in an OnBioResult intent and passes it to the lock controller's
 * store, acting as a suspend callback.
 */
package app.lock

import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult

internal class BiometryResultHandler(
        private val controller: MainLockController
) : suspend (BiometryResult) -> Unit {
    override suspend fun invoke(biometryResult: BiometryResult) {
        controller.store.accept(MainLockStore.Intent.OnBioResult(biometryResult))
    }
}
