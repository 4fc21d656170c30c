/*
 * Dispatches one UpdateDebugViews message with the visibility flag fixed to true, along with the
 * given host and the given string list.
 */
package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Отправляет в стор признак видимости, хост и список для debug-представлений.
 */
internal class UpdateDebugViewsCoroutine(
    private val delegate: HostDelegate,
    private val host: Server.Host,
    private val views: List<String>
) {
    /**
     * The arguments are positional, so they must stay in the message's parameter order: flag,
     * host, then list.
     */
    suspend operator fun invoke() = delegate.executor.dispatch(
        EntryStoreFactory.Msg.UpdateDebugViews(true, host, views)
    )
}
