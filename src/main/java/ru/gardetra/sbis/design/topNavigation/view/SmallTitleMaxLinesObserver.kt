/*
 * Property delegate for the small title's maximum line count that passes each changed value to the
 * controller's onIntValueChanged as an Int.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SmallTitleMaxLinesObserver(initialValue: Any?, private val controller: SbisTopNavigationController) :
    ReadWriteProperty<Any?, Any?> {
    var value: Any? = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (this.value == value) return
        this.value = value
        // Any Number is accepted and truncated with toInt, so 2.7 becomes 2, and null throws;
        // values are compared before conversion, so switching from 2 to 2.0 still triggers a call.
        controller.onIntValueChanged((value as Number).toInt())
    }
}
