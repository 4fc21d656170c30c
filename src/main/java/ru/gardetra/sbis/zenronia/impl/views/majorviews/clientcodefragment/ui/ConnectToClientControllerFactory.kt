package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui

import android.view.View
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStoreFactory

/**
 * Фабрика для создания [ConnectToClientController].
 */
@AssistedFactory
internal interface ConnectToClientControllerFactory {

    /**
     * Создание [ConnectToClientController] по [ConnectionToClientFragment]
     * и фабрике для [ConnectionToClientView].
     */
    fun create(
        @Assisted fragment: ConnectionToClientFragment,
        @Assisted viewFactory: (View) -> ConnectionToClientView,
        @Assisted storeFactory: ConnectionToClientStoreFactory
    ): ConnectToClientController
}
