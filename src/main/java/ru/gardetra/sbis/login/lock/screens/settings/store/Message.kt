/*
 * Messages the executor dispatches to the reducer; the pin message carries only the switch state,
 * not the code.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

internal sealed interface Message {
    data class SettingsLoaded(
        val settings: BiometricType,
        val hideBioPermanently: Boolean
    ) : Message

    data class Error(
        val throwable: Throwable
    ) : Message
    data class BioUsageSwitched(val isActive: Boolean) : Message
    data class PinUsageSwitched(val isActive: Boolean) : Message
    object KeepTheState : Message
}
