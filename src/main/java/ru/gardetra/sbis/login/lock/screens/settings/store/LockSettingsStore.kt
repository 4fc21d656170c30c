/*
 * Defines the lock settings store. It lists the intents the store accepts, the parcelable screen
 * state it exposes, and the one-off labels it emits for errors and user messages.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize

internal interface LockSettingsStore : Store<LockSettingsStore.Intent, LockSettingsStore.State, LockSettingsStore.Label> {

    sealed interface Intent {
        object KeepTheState : Intent
        object LoadSettings : Intent
        data class BioUsageSwitched(val isActive: Boolean) : Intent
        data class PinUsageSwitched(val isActive: Boolean, val pinCode: String = String()) : Intent
    }

    /**
     * Parcelable so that the wrapper can save this state through the state keeper and restore it
     * when the store is created again.
     */
    @Parcelize
    data class State(
        val isPinChecked: Boolean = false,
        val isBiometryChecked: Boolean = false,
        val isChangeAndBioShown: Boolean = false,
        val isBioUnavailableAndHidden: Boolean = false
    ) : Parcelable

    sealed interface Label {
        data class Error(val throwable: Throwable) : Label
        data class UserMessage(@StringRes val msgResId: Int) : Label
    }

    companion object {
        /**
         * The wrapper passes this name to the store factory when it creates the store.
         */
        const val NAME = "LockSettingsStore"
    }
}
