/*
 * Reducer that turns executor messages into the next LockSettingsStore.State. KeepTheState and
 * Error return the state unchanged. Every other message copies the state with new switch flags.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

internal class LockReducer : Reducer<LockSettingsStore.State, Message> {
    override fun LockSettingsStore.State.reduce(msg: Message): LockSettingsStore.State {
        return when (msg) {
            is Message.KeepTheState -> this
            is Message.SettingsLoaded -> {
                // The stored type sets the screen flags. FINGER and FACE_ID show and check
                // everything. PIN checks only the pin. NONE hides and unchecks both.
                // hideBioPermanently is copied in every branch. The when has no else, so a new
                // BiometricType will not compile until it is mapped here.
                when (msg.settings) {
                    BiometricType.FINGER,
                    BiometricType.FACE_ID -> copy(
                            isChangeAndBioShown = true,
                            isPinChecked = true,
                            isBiometryChecked = true,
                            isBioUnavailableAndHidden = msg.hideBioPermanently
                    )
                    BiometricType.PIN -> copy(
                            isChangeAndBioShown = true,
                            isPinChecked = true,
                            isBiometryChecked = false,
                            isBioUnavailableAndHidden = msg.hideBioPermanently
                    )
                    BiometricType.NONE -> copy(
                            isChangeAndBioShown = false,
                            isPinChecked = false,
                            isBiometryChecked = false,
                            isBioUnavailableAndHidden = msg.hideBioPermanently
                    )
                }
            }
            is Message.BioUsageSwitched -> copy(
                    isBiometryChecked = msg.isActive
            )
            is Message.PinUsageSwitched -> {
                // Turning the pin on always unchecks biometry, even if it was on before. Turning
                // it off also hides the change and biometry controls.
                if (msg.isActive) {
                    copy(isPinChecked = true,
                         isBiometryChecked = false,
                         isChangeAndBioShown = true)
                } else {
                    copy(isPinChecked = false,
                         isBiometryChecked = false,
                         isChangeAndBioShown = false)
                }
            }
            is Message.Error -> this
        }
    }
}
