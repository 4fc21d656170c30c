/*
 * Coroutine executor for the lock settings store. Intents and the bootstrap action are turned into
 * interactor and BiometryController calls. Results go to LockReducer as Messages, and user notices
 * are published as labels. Each call through safeExecute starts its own coroutine in the executor
 * scope, so several switches can run at the same time. Any Exception thrown inside becomes
 * Message.Error.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Intent
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Label
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.State
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

/**
 * Реализация обработки команд из [LockSettingsStore.Intent] стора.
 */
internal class LockSettingsExecutorImpl(
    internal val interactor: LockSettingsInteractor,
    internal val biometryController: BiometryController
) : CoroutineExecutor<Intent, LoadSettingsAction, State, Message, Label>() {

    // Runs the block in the executor scope, reporting failures as an error message.
    private fun safeExecute(block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                dispatch(Message.Error(e))
            }
        }
    }

    /**
     * Every action, whatever its value, triggers the same load as the LoadSettings intent.
     */
    override fun executeAction(action: LoadSettingsAction, getState: () -> State) {
        executeIntent(Intent.LoadSettings, getState)
    }

    private fun setBioUsage(command: Intent.BioUsageSwitched) {
        safeExecute {
            // When biometry is unavailable the interactor is not called. The switch is forced off
            // and BioNotAvailable is published so the screen can tell the user.
            if (!biometryController.isBiometryUnavailable()) {
                interactor.setBiometryLockType(command.isActive)
                dispatch(Message.BioUsageSwitched(command.isActive))
            } else {
                dispatch(Message.BioUsageSwitched(false))
                publish(BioNotAvailable())
            }
        }
    }

    private fun setPinUsage(command: Intent.PinUsageSwitched) {
        safeExecute {
            // The message is dispatched only after the interactor returns. If saving throws, only
            // Error is dispatched and the pin switch flags stay as they were.
            interactor.setPinLockType(command.isActive, command.pinCode)
            dispatch(Message.PinUsageSwitched(command.isActive))
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.BioUsageSwitched -> setBioUsage(intent)
            is Intent.PinUsageSwitched -> setPinUsage(intent)
            is Intent.LoadSettings -> safeExecute {
                val settings = interactor.loadSettings()
                // Availability is read again on every load, so the hide flag follows the device's
                // current state.
                val hideBioPermanently = biometryController.isBiometryUnavailable()
                dispatch(Message.SettingsLoaded(
                    settings = settings,
                    hideBioPermanently = hideBioPermanently
                ))
            }
            is Intent.KeepTheState -> dispatch(Message.KeepTheState)
        }
    }
}
