/*
 * Turns each LockSettingsStore state into a LockSettingsView model, emitting one model per
 * upstream state in the same order.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore

internal class StateToModelFlow(
    private val upstream: Flow<LockSettingsStore.State>
) : Flow<LockSettingsView.Model> {

    /**
     * Nothing runs until collect is called, and each call starts its own collection of the
     * upstream.
     */
    override suspend fun collect(collector: FlowCollector<LockSettingsView.Model>) {
        // The model's second argument is always false, whatever the state holds; the other four
        // are copied from the state by position.
        upstream.collect { state ->
            collector.emit(
                LockSettingsView.Model(
                    state.isPinChecked,
                    false,
                    state.isBiometryChecked,
                    state.isChangeAndBioShown,
                    state.isBioUnavailableAndHidden
                )
            )
        }
    }
}
