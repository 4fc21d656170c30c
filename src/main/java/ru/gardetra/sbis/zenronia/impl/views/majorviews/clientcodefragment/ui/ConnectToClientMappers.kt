package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore

/** Состояния стора экрана подключения в модели [ConnectionToClientView] (для [ConnectToClientBindings]). */
internal fun Flow<ConnectionToClientStore.ConnectionToClientState>.connectToClientStatesMap():
    Flow<ConnectionToClientView.ConnectionToClientModel> = map { it.toModel() }

/** События [ConnectionToClientView] в интенты стора контроллера [controller] (для [ConnectToClientBindings]). */
internal fun Flow<ConnectionToClientView.Event>.connectToClientEventsMap(
    @Suppress("UNUSED_PARAMETER") controller: ConnectToClientController
): Flow<ConnectionToClientStore.Intent> = map { event ->
    when (event) {
        is ConnectionToClientView.Event.ConnectEvent -> ConnectionToClientStore.Intent.ConnectIntent(event.code)
        ConnectionToClientView.Event.ShowToastInformerEvent -> ConnectionToClientStore.Intent.ShowToastInformerIntent
        ConnectionToClientView.Event.CancelConnectEvent -> ConnectionToClientStore.Intent.CancelConnectIntent
    }
}
