/*
 * Property delegate holding a numeric counter that passes each changed value to the controller's
 * configureCounter as an Int.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CounterObserver(initialValue: Any?, private val controller: SbisTopNavigationController) :
    ReadWriteProperty<Any?, Any?> {
    var value: Any? = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (this.value == value) return
        this.value = value
        // Any Number is accepted and narrowed with toInt, so 3.9 becomes 3 and a Long outside the
        // Int range wraps; a null or non-number value throws here.
        controller.configureCounter((value as Number).toInt())
    }
}
