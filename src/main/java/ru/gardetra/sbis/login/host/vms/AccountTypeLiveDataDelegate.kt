/*
 * Exposes a view model's state entry for the delegated property as LiveData, keyed by the
 * property's name.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.mvvm.StatefulViewModel

class AccountTypeLiveDataDelegate<T>(private val defaultValue: T) :
    ReadOnlyProperty<StatefulViewModel, MutableLiveData<T>> {

    /**
     * Reads through to thisRef.state on every access, so the stored value, not a cached copy, is
     * returned.
     */
    override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>): MutableLiveData<T> {
        return thisRef.state.getLiveData(property.name, defaultValue)
    }
}
