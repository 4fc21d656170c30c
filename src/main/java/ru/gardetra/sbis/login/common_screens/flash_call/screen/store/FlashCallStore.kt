/*
 * Defines the store contract for the flash call screen: one intent to switch to the legacy
 * confirmation way, a state holding the seconds left, and labels for the caller.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.Intent
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.Label
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.State

internal interface FlashCallStore : Store<Intent, State, Label> {

    sealed interface Intent {
        object SwitchToLegacyWay : Intent
    }

    /**
     * This is Parcelable so FlashCallStoreImpl can save it through the state keeper and restore
     * it.
     */
    @Parcelize
    data class State(
        val secondsToEnd: Int
    ) : Parcelable

    sealed interface Label {
        data class ErrorMessage(val message: String) : Label
        object WayChanged : Label
    }

    companion object {
        const val NAME = "FlashCallStore"
    }
}
