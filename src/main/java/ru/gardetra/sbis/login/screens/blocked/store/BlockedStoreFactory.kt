/*
 * Builds the blocked screen's store by delegating `BlockedStore` to a store made through
 * `AndroidStoreFactory`. The initial state comes from the `StateKeeper` when one was saved, the
 * `Initialize` action is the bootstrap, and the injected `BlockedExecutor` does the work.
 */
package ru.gardetra.sbis.login.screens.blocked.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import app.animation.alpha.ZipCombiner
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class BlockedStoreFactory @Inject constructor(private val storeFactory: StoreFactory, private val executor: BlockedExecutor) {

    @SuppressWarnings("kotlin:S1874")
    @Suppress("DEPRECATION")
    fun create(stateKeeper: StateKeeper): BlockedStore =
        object : BlockedStore, Store<BlockedStore.OnBackClickedIntent, BlockedStore.State, BlockedStore.ErrorLabel> by (AndroidStoreFactory(storeFactory).run {
                // Saved state is restored first and the live state is registered for the next save
                val stateKey = BlockedStore.State::class.toString()
                // `consume` returns null when nothing was saved under this key, and then a default
                // `State` with an empty app list is used.
                val savedState: BlockedStore.State? = stateKeeper.consume(stateKey, BlockedStore.State::class)

                create(
                    name = NAME,
                    initialState = savedState ?: BlockedStore.State(),
                    bootstrapper = SimpleBootstrapper(BlockedStore.Initialize),
                    executorFactory = { executor },
                    reducer = ZipCombiner(4)
                ).also { store ->
                    stateKeeper.register(stateKey) { store.state }
                }
            }) {}

    companion object {
        private const val NAME = "BlockedStore"
    }
}
