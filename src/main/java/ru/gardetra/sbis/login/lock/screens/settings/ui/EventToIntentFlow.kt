/*
 * Maps view events to store intents, or to null when the store should get nothing, and runs router
 * navigation as a side effect. The controller supplies the router and the biometry status check.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryStatus

/*
* Маппер event - intent
* */
internal class EventToIntentFlow(
    private val upstream: Flow<LockSettingsView.Event>,
    private val controller: LockSettingsController
) : Flow<LockSettingsStore.Intent?> {

    override suspend fun collect(collector: FlowCollector<LockSettingsStore.Intent?>) {
        // Every event yields exactly one emission, which may be null or KeepTheState.
        upstream.collect { event ->
            collector.emit(
                when (event) {
                    is LockSettingsView.Event.OnPinFilled -> LockSettingsStore.Intent.PinUsageSwitched(true, event.pinInput)
                    is LockSettingsView.Event.BioUsageSwitched ->
                        if (event.isActive) when (controller.biometryController.getBiometryStatus()) {
                            // Biometry is switched on only at READY_TO_USE; switching it off skips
                            // the status check entirely.
                            BiometryStatus.READY_TO_USE -> LockSettingsStore.Intent.BioUsageSwitched(true)
                            // Without enrolment the enrol dialog opens and KeepTheState is sent;
                            // any other status yields null.
                            BiometryStatus.SUPPORTS_BUT_NOT_ENROLLED -> {
                                controller.router.showBioEnrollDialog()
                                LockSettingsStore.Intent.KeepTheState
                            }
                            else -> null
                        }
                        else LockSettingsStore.Intent.BioUsageSwitched(false)
                    is LockSettingsView.Event.ChangePin -> {
                        controller.router.showWritePinPanel()
                        LockSettingsStore.Intent.KeepTheState
                    }
                    is LockSettingsView.Event.NavigateBack -> {
                        controller.router.navigateBack()
                        null
                    }
                    is LockSettingsView.Event.PinUsageSwitched -> if (event.isActive) {
                        // Switching the pin on only opens the input panel; PinUsageSwitched(true,
                        // pin) comes later from OnPinFilled with the typed pin.
                        controller.router.showWritePinPanel()
                        LockSettingsStore.Intent.KeepTheState
                    } else LockSettingsStore.Intent.PinUsageSwitched(false)
                }
            )
        }
    }
}
