/*
 * Dispatches one UpdateDebugViews message that carries only the given host, so the message's other
 * parameters keep their defaults.
 */
package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Отправляет в стор выбранный хост для debug-представлений.
 */
internal class UpdateDebugHostCoroutine(
    private val delegate: HostDelegate,
    private val host: Server.Host
) {
    /**
     * No visibility flag or list is passed here, unlike the positional call in
     * UpdateDebugViewsCoroutine.
     */
    suspend operator fun invoke() = delegate.executor.dispatch(
        EntryStoreFactory.Msg.UpdateDebugViews(host = host)
    )
}
