/*
 * Connects the lock settings view to the controller's store in both directions when invoked with a
 * bindings builder. View events become store intents, and store states become view models. The
 * view never reads store state directly; it only sees the Model derived here.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore

/**
 * Биндер для привязки событий отображения к стору контроллера и состояний стора к отображению.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
internal class LockSettingsViewStoreBinder(
        private val view: LockSettingsView,
        private val controller: LockSettingsController
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        builder.run {
            // Null intents are dropped before they reach the store.
            view.events.mapStoreEvents().filterNotNull().bindTo(controller.store)
            controller.store.states.mapViewState().bindTo(view)
        }
    }

    /**
     * Every view event maps one-to-one to a store intent, carrying its pin input or switch flag
     * unchanged.
     */
    private fun Flow<LockSettingsView.Event>.mapStoreEvents() = map { event ->
        when (event) {
            is LockSettingsView.Event.OnPinFilled     -> LockSettingsStore.Intent.OnPinFilled(event.pinInput)
            is LockSettingsView.Event.PinUsageSwitched     -> LockSettingsStore.Intent.PinUsageSwitched(event.isActive)
            is LockSettingsView.Event.ChangePin       -> LockSettingsStore.Intent.ChangePin
            is LockSettingsView.Event.BioUsageSwitched -> LockSettingsStore.Intent.BioUsageSwitched(event.isActive)
            is LockSettingsView.Event.NavigateBack    -> LockSettingsStore.Intent.NavigateBack
        }
    }

    /**
     * Biometry shows as checked only while pin is active: pinActive false with bioActive true
     * gives isBiometryChecked false, and pinActive true with showStub true hides the change and
     * biometry rows.
     */
    private fun Flow<LockSettingsStore.State>.mapViewState() = map { state ->
        LockSettingsView.Model(
                isPinChecked = state.pinActive,
                isStubShown = state.showStub,
                isBiometryChecked = state.pinActive && state.bioActive,
                isChangeAndBioShown = state.pinActive && !state.showStub,
                isBioPermanentlyHidden = state.bioPermanentlyHidden
        )
    }
}
