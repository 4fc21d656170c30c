package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.consume
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService

/**
 * Фабрика для создания стора [WelriTecStore]
 */
class WelriTecStoreFactory(
    private val storeFactory: StoreFactory
) {

    /**
     * Создание стора
     */
    fun create(stateKeeper: StateKeeper, service: ZenroNiaService) : Store<WelriTecStore.Intent, WelriTecStore.WelriTecState, Nothing> =
        storeFactory.create<WelriTecStore.Intent, Action, Message, WelriTecStore.WelriTecState, Nothing>(
            name = WelriTecStoreFactory::class.java.name,
            initialState = stateKeeper.consume(key = WelriTecStore.WelriTecState::class.toString())
                ?: WelriTecStore.WelriTecState(),
            bootstrapper = SimpleBootstrapper<Action>(Action.LoadWelriTecListAction),
            executorFactory = { WelriTecExecutor(service) },
            reducer = LoadWelriTecReducer(),
            autoInit = true
        ).also { store -> stateKeeper.register(key = WelriTecStore.WelriTecState::class.toString()) { store.state } }
}
