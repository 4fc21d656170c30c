package app.clientcode.sync

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ExecutorImpl
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.LoadStateInputMessage
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.LoadStatusNetworkMessage

/**
 * Action получения новых данных о состоянии подключения.
 *
 * @param store - хранилище бизнес-логики экрана подключения по коду клиента.
 *
 * @see ExecutorImpl
 */
internal class SyncServerConnectionStateAction(
    private val store: ExecutorImpl
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope receiver is unused. The connection flag is read from the service model each time
     * this runs, not captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        store.dispatch(
            LoadStatusNetworkMessage(
                store.zenroNiaService.clientWindowInterface.model.serverConnectionAvailable
            )
        )
    }
}
