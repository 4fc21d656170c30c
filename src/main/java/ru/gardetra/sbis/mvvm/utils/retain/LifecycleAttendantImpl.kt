/*
 * Holds one lifecycle owner, observes its lifecycle and tells every bound callback each time a
 * non-null owner is set, then drops the owner on ON_DESTROY.
 */
package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.Delegates

class LifecycleAttendantImpl<OWNER: LifecycleOwner>(
    initialComponent: OWNER? = null
) : LifecycleAttendant<OWNER>, LifecycleObserver {
    private var _value: OWNER? by Delegates.observable(null) { _, old, component ->
        if (component != null) {
            component.lifecycle.addObserver(this)
            _onChange.forEach { it.invoke(component) }
        }
    }

    private val _onChange = ArrayList<(component: OWNER) -> Unit>()

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        _value = null
    }

    override val component: OWNER? get() = _value

    /**
     * The value is set here and not in the delegate because _onChange is declared after the
     * delegate and must already exist when the observer iterates it.
     */
    init {
        _value = initialComponent
    }

    fun attach(component: OWNER) {
        _value = component
    }

    //region LifecycleAttendant
    override fun bind(onChange: (component: OWNER) -> Unit) {
        _onChange += onChange
        _value?.also(onChange)
    }
    //endregion LifecycleAttendant
}
