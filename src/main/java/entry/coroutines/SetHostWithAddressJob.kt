/*
 * Sets a host with an optional address through the host interactor, suspending until the Rx result
 * arrives and returning the awaited value.
 */
package entry.coroutines

import kotlinx.coroutines.rx2.await

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate
import ru.gardetra.sbis.network_native.httpclient.Server

internal suspend fun HostDelegate.setHostWithAddress(host: Server.Host, address: String?) =
    hostInteractor.setHost(host, address).await()
