package app.clientcode.sync

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientExecutor

/**
 * Action, запускающий получение данных для [Store].
 *
 * @param store - бизнес-логика экрана подключения по коду клиента.
 *
 * @see ConnectionToClientExecutor.dispatchSessionState
 */
internal class StoreInitializer(private val store: ConnectionToClientExecutor) : suspend CoroutineScope.() -> Unit {

    /**
     * Запустить получение начальных данных хранилища.
     *
     * @see ConnectionToClientExecutor.dispatchSessionState
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused here. Loading of the initial session state is left entirely to
        // dispatchSessionState.
        store.dispatchSessionState()
    }

}
