/*
 * Turns a notification of login extras into store actions: an error becomes a toast label, while a
 * value sets the stand host, logs in with its login and password, then awaits the log level
 * change.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import io.reactivex.Notification
import kotlinx.coroutines.rx2.await
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtras

internal class AutoTestStandHandler(private val executor: EntryStoreFactory.ExecutorImpl) {

    suspend operator fun invoke (obs: Notification<LoginExtras>) {
        // A completion notification matches neither branch, so nothing happens.
        when {
            obs.isOnError && obs.error != null -> executor.delegate.publish(EntryStore.Label.ShowToast(obs.error!!.let { it.message ?: it.toString() }))
            obs.isOnNext && obs.error == null -> {
                val loginExtras = obs.value!!
                with (executor) {
                    hostDelegate.setAutoTestStand(loginExtras.host)
                    requestDelegate.authByLoginPassword(
                        loginExtras.login,
                        loginExtras.password
                    )
                    // Skipped when autoTestManager is null; otherwise suspends until the Rx call
                    // finishes.
                    autoTestManager?.changeLogLevel(loginExtras.logLevel)?.await()
                }
            }
        }
    }

}
