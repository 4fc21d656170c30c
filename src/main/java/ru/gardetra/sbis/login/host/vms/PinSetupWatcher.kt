/*
 * Enforces a forced PIN for one user. It shows a blocking setup screen, waits on the checker's
 * channel for the PIN and saves it. Then, in single-user mode with biometry available, it offers
 * biometry setup and saves the user's agreement.
 */
package ru.gardetra.sbis.login.host.vms

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException

internal class PinSetupWatcher(
    private val checker: PinPolicyBeforeAuthChecker,
    private val userId: UUID
) {

    suspend fun watch() {
        with(checker) {
            val lockFeature = lockFeature!!
            val settingsRepository = lockFeature.getSettingsRepository()
            if (!settingsRepository.isPinForced(userId)) return
            mutableEvents.emit(PinPolicyEvents.ShowBlockingSetPinFragment)
            val pin: Any? = isPinSetChannel.receive()
            // A null reply aborts with an exception before anything is stored.
            pin ?: throw SbisException(423)
            settingsRepository.setPin(userId, pin as Long)
            if (lockFeature.isSingleUserMode() && !lockFeature.biometryController.isBiometryUnavailable()) {
                mutableEvents.emit(PinPolicyEvents.ShowBioSetupFragment)
                val isBiometrySet = isBiometrySetChannel.receive()
                if (isBiometrySet as Boolean) settingsRepository.setBiometry(userId)
            }
        }
    }
}
