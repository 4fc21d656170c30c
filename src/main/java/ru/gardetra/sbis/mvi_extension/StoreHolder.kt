/*
 * Wraps a store and its optional state dispatcher so the instance keeper retains both.
 */
package ru.gardetra.sbis.mvi_extension

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.store.Store

class StoreHolder<T : Store<*, *, *>>(
        val store: T,
        internal val stateKeeper: StateKeeperDispatcher? = null
) : InstanceKeeper.Instance {
    override fun onDestroy() {
        // Disposes the store when the keeper destroys this instance.
        store.dispose()
    }
}
