/*
 * Builds the screen's store by delegating the whole InviteLinkStore interface to a store made
 * through AndroidStoreFactory, with Unit state, the injected executor and a reducer that never
 * changes state.
 */
package ru.gardetra.sbis.login.screens.invite.link.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStore.Intent
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStore.Label
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import javax.inject.Inject

/**
 * Фабрика сторов MVI для экрана приглашения по ссылке
 */
internal class InviteLinkStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /**
     * The executor factory lambda returns the one injected Executor instead of building a new one
     * on each call.
     */
    fun create(): InviteLinkStore =
        object : InviteLinkStore, Store<Intent, Unit, Label> by AndroidStoreFactory(storeFactory).create(
            name = NAME,
            initialState = Unit,
            executorFactory = { executor },
            // Состояние не меняется: сообщений у стора нет
            reducer = { this }
        ) {}


    companion object {
        private const val NAME = "INVITE_LINK_STORE_NAME"
    }
}
