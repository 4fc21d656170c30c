package ru.gardetra.sbis.login.screens.recovery.logins.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика создания хранилища [LoginsStore].
 */
internal class LoginsStoreFactory @Inject constructor(private val storeFactory: StoreFactory) {

    /**
     * Фабричный метод-конструктор, который отвечает за создание экземпляров [LoginsStore] с автоматическим
     * сохранением состояния хранилища в [StateKeeper].
     *
     * @param stateKeeper состояние для создания хранилища.
     *
     * @return хранилище по умолчанию [LoginsStore].
     */
    fun create(stateKeeper: StateKeeper): LoginsStore =
        object : LoginsStore,
            Store<LoginsStore.Intent, LoginsStore.State, LoginsStore.Label> by AndroidStoreFactory(storeFactory).create(
                name = LOGINS_STORE_NAME,
                autoInit = true,
                initialState = stateKeeper.consume(
                    LoginsStore.State::class.toString(),
                    LoginsStore.State::class
                )
                    ?: LoginsStore.State,
                bootstrapper = null,
                executorFactory = ::LoginsExecutor,
                reducer = { this }
            ).apply({
                // This key must equal the one passed to consume above, or the state saved here is
                // not found on recreation. The reducer returns the state unchanged, so the saved
                // value is always the State object.
                stateKeeper.register(LoginsStore.State::class.toString()) { state }
            }) {}

    companion object {
        const val LOGINS_STORE_NAME = "LOGINS_STORE_NAME"
    }
}
