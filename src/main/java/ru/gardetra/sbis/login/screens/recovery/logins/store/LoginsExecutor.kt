/*
 * Turns the one user intent into a label with the same user, so selecting a login becomes a
 * one-time event for subscribers and never changes store state.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

/**
 * Исполнитель намерений для [LoginsStore].
 */
internal class LoginsExecutor : CoroutineExecutor<LoginsStore.Intent, Nothing, LoginsStore.State, Nothing, LoginsStore.Label>() {

    override fun executeIntent(intent: LoginsStore.Intent, getState: () -> LoginsStore.State) {
        // The when covers every case of the sealed Intent, so adding a new intent forces a branch
        // here.
        when (intent) {
            is LoginsStore.Intent.LoginChangedClicked -> publish(LoginsStore.Label.LoginChanged(intent.user))
        }
    }
}
