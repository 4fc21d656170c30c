package ru.gardetra.sbis.login.screens.invite.sign.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore.Intent
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore.Label
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Creates store for [InviteSignStore] interface.
 *
 * @property storeFactory interface for creating mvi stores.
 * @property executor handles invite sign store user intents.
 */
internal class InviteSignStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /**
     * Creates [InviteSignStore].
     */
    fun create(): InviteSignStore =
        object : InviteSignStore, Store<Intent, Unit, Label> by AndroidStoreFactory(storeFactory).create(
            name = NAME,
            initialState = Unit,
            executorFactory = { executor },
            reducer = { this }
        ) {}

    /**
     * create() passes the same injected Executor to every store it builds and keeps Unit state
     * with an identity reducer.
     */
    companion object {

        /**
         * Store name given to AndroidStoreFactory. Every store from this factory shares it.
         */
        @Deprecated("Only for internal usage.")
        const val NAME = "INVITE_SIGN_STORE_NAME"
    }
}
