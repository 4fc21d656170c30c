/*
 * Sets a custom host through the host interactor, suspending until its Rx result completes and
 * rethrowing any Rx error.
 */
package entry.coroutines

import kotlinx.coroutines.rx2.await

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate

internal suspend fun HostDelegate.setCustomHost(address: String) = hostInteractor.setCustomHost(address).await()
