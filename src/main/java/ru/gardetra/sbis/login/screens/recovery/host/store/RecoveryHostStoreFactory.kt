/*
 * Builds the recovery host MVI store. create wraps a store made by AndroidStoreFactory. It
 * restores State from the StateKeeper, or falls back to the State object when nothing was saved,
 * then registers the live state under the same key. The bootstrapper sends Initialize, which the
 * executor turns into a NeedInit label. In its init block, the executor hands its dispatch,
 * publish and scope to RecoveryDelegate, so that delegate can act on the store.
 */
package ru.gardetra.sbis.login.screens.recovery.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.ExecDelegate
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [RecoveryHostStore].
 */
internal class RecoveryHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val recoveryDelegate: RecoveryDelegate
) {

    /**
     * Создает [RecoveryHostStore] с необходимыми аргументами.
     *
     * @param stateKeeper объект для сохранения состояния.
     * @return объект [RecoveryHostStore].
     */
    fun create(stateKeeper: StateKeeper): RecoveryHostStore {
        // The anonymous object delegates every Store member to the built store, which lets it also
        // be returned as RecoveryHostStore.
        val innerStore = object : RecoveryHostStore, Store<RecoveryHostStore.Intent, RecoveryHostStore.State,
                RecoveryHostStore.Label> by AndroidStoreFactory(storeFactory).create(
            RECOVERY_HOST_STORE_NAME,
            true,
            stateKeeper.consume(
                RecoveryHostStore.State::class.toString(),
                RecoveryHostStore.State::class
            ) ?: RecoveryHostStore.State,
            SimpleBootstrapper(Initialize),
            { RecoveryHostExecutor(delegate = recoveryDelegate) },
            { this }
        ) {}

        // The key matches the one passed to consume above, so the state saved here is what the
        // next create call reads back.
        stateKeeper.register(RecoveryHostStore.State::class.toString()) { innerStore.state }

        return innerStore
    }

    internal object Initialize
    /**
     * Msg has no fields, so any dispatched message carries no data.
     */
    object Msg

    companion object {
        private const val RECOVERY_HOST_STORE_NAME = "RECOVERY_HOST_STORE_NAME"
    }


    internal class RecoveryHostExecutor(
        private val delegate: RecoveryDelegate
    ) :
        CoroutineExecutor<RecoveryHostStore.Intent, Initialize, RecoveryHostStore.State, Msg, RecoveryHostStore.Label>() {

        /**
         * First accessed from the init block below. The member references route the delegate's
         * calls through this executor's own dispatch and publish.
         */
        private val execDelegate: ExecDelegate by lazy {
            ExecDelegate(
                dispatch = ::dispatch,
                publish = ::publish,
                scope = scope
            )
        }

        init {
            delegate.initDelegate(execDelegate)
        }

        override fun executeAction(action: Initialize, getState: () -> RecoveryHostStore.State) {
            when (action) {
                Initialize -> publish(RecoveryHostStore.Label.NeedInit)
            }
        }

        override fun executeIntent(intent: RecoveryHostStore.Intent, getState: () -> RecoveryHostStore.State) {
            when (intent) {
                RecoveryHostStore.Intent.NavigateBack -> publish(RecoveryHostStore.Label.NeedNavigateBack)
                // No label is published here; what happens next is left entirely to the delegate.
                RecoveryHostStore.Intent.CodeConfirmed -> delegate.navigateToNextScreen()
            }
        }
    }
}
