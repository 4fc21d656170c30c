/*
 * Property delegate holding a list of right-side custom Views; assigning a list not equal to the
 * current one removes every old view through removeSelf and then passes the new list to addViews.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RightCustomViewsObserver(initialValue: Any?, private val controller: SbisTopNavigationController) :
    ReadWriteProperty<Any?, Any?> {
    var value: Any? = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (this.value == value) return
        val oldValue = this.value
        this.value = value
        @Suppress("UNCHECKED_CAST")
        (oldValue as List<View>).forEach { controller.removeSelf(it) }
        @Suppress("UNCHECKED_CAST")
        controller.addViews(value as List<View>)
    }
}
