/*
 * Generic property delegate that keeps any value and requests a redraw of the top navigation view
 * whenever a value not equal to the stored one is assigned.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class InvalidatingObserver(initialValue: Any?, private val controller: SbisTopNavigationController) :
    ReadWriteProperty<Any?, Any?> {
    var value: Any? = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (this.value == value) return
        this.value = value
        // Only invalidate is called and no layout update is requested, unlike
        // ShowBackButtonObserver, which also calls updateLayout.
        controller.sbisTopNavigationView.apply {
            invalidate()
        }
    }
}
