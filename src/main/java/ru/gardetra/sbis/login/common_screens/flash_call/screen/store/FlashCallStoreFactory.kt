/*
 * Creates FlashCall stores, one per call. It holds the shared MVI StoreFactory and the coroutine
 * dispatchers.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Создаёт стор экрана FlashCall с отсчётом [FlashCallStoreImpl] от времени ожидания звонка.
 */
internal class FlashCallStoreFactory @Inject constructor(
    val storeFactory: StoreFactory,
    val dispatchers: DispatcherProvider
) {

    /**
     * Passes itself along with the wait time and state keeper, so the store reaches storeFactory
     * and dispatchers through this object.
     */
    fun create(stateKeeper: StateKeeper, waitTime: Int): FlashCallStore =
        FlashCallStoreImpl(this, waitTime, stateKeeper)
}
