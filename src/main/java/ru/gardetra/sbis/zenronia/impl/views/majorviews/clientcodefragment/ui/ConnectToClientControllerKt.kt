/*
 * Converts the store state into the model the connection view renders. connectionState fills five
 * of the eight positional arguments, three directly and two negated.
 */
@file:JvmName("ConnectToClientControllerKt")

package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui

import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore

/**
 * Извлечь из текущего стейта экрана подключения [ConnectionToClientView.ConnectionToClientModel],
 * для передачи на [ConnectionToClientView].
 */
internal fun ConnectionToClientStore.ConnectionToClientState.toModel(): ConnectionToClientView.ConnectionToClientModel {
    // Order matters. For example, connectionState true, isNetworkAvailable false and isInputActive
    // true give false, true, false, true, false, true, true, false.
    return ConnectionToClientView.ConnectionToClientModel(
        this.isNetworkAvailable,
        this.connectionState,
        !this.connectionState,
        this.connectionState,
        !this.connectionState,
        this.connectionState,
        this.isInputActive,
        this.isNetworkAvailable
    )
}
