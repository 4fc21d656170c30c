package app.clientcode.sync

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ExecutorImpl

/**
 * Action, запускающий получение данных для [Store].
 *
 * @param store - бизнес-логика экрана подключения по коду клиента.
 *
 * @see ExecutorImpl.getStateSession
 */
internal class StoreInitializer(private val store: ExecutorImpl) : suspend (CoroutineScope) -> Unit {

    /**
     * Запустить получение начальных данных хранилища.
     *
     * @see ExecutorImpl.getStateSession
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused here. Loading of the initial session state is left entirely to
        // dispatchSessionState.
        store.getStateSession()
    }

}
