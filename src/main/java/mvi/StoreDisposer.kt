/*
 * Disposes the wrapped store when its instance keeper destroys this instance.
 */
package mvi

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.store.Store

class StoreDisposer(private val store: Store<*, *, *>) : InstanceKeeper.Instance {

    override fun onDestroy() {
        store.dispose()
    }
}
