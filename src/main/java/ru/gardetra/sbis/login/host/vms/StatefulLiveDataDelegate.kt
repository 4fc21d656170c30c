/*
 * Backs a read-only property with live data taken from the view model's state under the property's
 * own name, so renaming the property changes the saved key.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.mvvm.StatefulViewModel

class StatefulLiveDataDelegate<T>(
    private val defaultValue: T
): ReadOnlyProperty<StatefulViewModel, MutableLiveData<T>> {

    override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>): MutableLiveData<T> {
        return thisRef.state.getLiveData(property.name, defaultValue)
    }
}
