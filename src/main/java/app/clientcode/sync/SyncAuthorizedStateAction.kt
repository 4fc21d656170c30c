package app.clientcode.sync

import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ExecutorImpl
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.LoadStateInputMessage
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.LoadStatusNetworkMessage
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Action получения новых данных о состоянии авторизации.
 *
 * @param store - хранилище бизнес-логики экрана подключения по коду клиента.
 *
 * @see ExecutorImpl
 */
internal class SyncAuthorizedStateAction(
    private val store: ExecutorImpl
) : (AuthEvent) -> Unit {

    /**
     * Передать в хранилище текущее состояние авторизации пользователя.
     *
     * @param event - событие авторизации.
     */
    override fun invoke(event: AuthEvent) {
        // The event's contents are ignored. The authorization flag is read from the login provider
        // each time, so any auth event dispatches the current state.
        store.dispatch(
            LoadStateInputMessage(
                store.featureProvider?.get()?.loginInterface?.isAuthorized == true
            )
        )
    }
}
