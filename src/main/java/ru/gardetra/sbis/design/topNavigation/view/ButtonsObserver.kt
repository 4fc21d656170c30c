/*
 * Property delegate holding a list of buttons that swaps them in the controller: when the list
 * changes, each old button goes through removeSelf and then the whole new list is passed to
 * addViews.
 */
package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ButtonsObserver(initialValue: Any?, private val controller: SbisTopNavigationController) :
    ReadWriteProperty<Any?, Any?> {
    var value: Any? = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Lists are compared by equals, so a new list with the same buttons in the same order is
        // ignored.
        if (this.value == value) return
        // The old list is captured before it is overwritten so its buttons can still be removed;
        // both the old and the new value must be non-null lists or the casts throw.
        val oldValue = this.value
        this.value = value
        @Suppress("UNCHECKED_CAST")
        (oldValue as List<AbstractSbisButton<*, *>>).forEach { controller.removeSelf(it) }
        @Suppress("UNCHECKED_CAST")
        controller.addViews(value as List<AbstractSbisButton<*, *>>)
    }
}
