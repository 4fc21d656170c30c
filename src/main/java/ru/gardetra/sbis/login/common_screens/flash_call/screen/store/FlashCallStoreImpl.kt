/*
 * Creates the store with the factory's store factory and hands every Store call to it. The initial
 * state comes from the state keeper if one was saved, and otherwise from waitTime. The
 * bootstrapper then always sends StartTimer(waitTime).
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store

internal class FlashCallStoreImpl(
    factory: FlashCallStoreFactory,
    waitTime: Int,
    stateKeeper: StateKeeper
) : FlashCallStore,
    Store<FlashCallStore.Intent, FlashCallStore.State, FlashCallStore.Label> by
    factory.storeFactory
        .create(
            name = FlashCallStore.NAME,
            autoInit = true,
            // Восстанавливаем сохранённое состояние, если оно есть
            initialState = stateKeeper.consume(
                FlashCallStore.State::class.toString(),
                FlashCallStore.State::class
            ) ?: FlashCallStore.State(waitTime),
            bootstrapper = SimpleBootstrapper(StartTimer(waitTime)),
            executorFactory = { FlashCallExecutor(factory.dispatchers) },
            reducer = FlashCallReducer()
        ).also({ store ->
            val supplier = FlashCallStateSupplier()
            // The key is the same one consume reads above, so the saved state, passed through
            // FlashCallStateSupplier, is found when the screen is recreated.
            stateKeeper.register(
                FlashCallStore.State::class.toString()
            ) { supplier.invoke(store.state) }
        })
