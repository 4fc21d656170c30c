/*
 * Property delegate that holds a Boolean for a controller: reads return the stored value, and
 * writing a different value stores it and then passes it to the controller's applyFlag, while
 * writing an equal value does nothing.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BooleanObserver(currentValue: Boolean, val controller: SbisTopNavigationController)
    : ReadWriteProperty<Any?, Boolean> {
    var value: Boolean = currentValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        if (this.value == value) return
        this.value = value
        onChange(value)
    }

    private fun onChange(value: Boolean) = controller.applyFlag(value)
}
