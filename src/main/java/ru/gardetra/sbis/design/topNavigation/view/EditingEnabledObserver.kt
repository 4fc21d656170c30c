/*
 * Property delegate storing an editing-enabled flag and passing each changed value to the
 * controller's configureIsEditingEnabled.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EditingEnabledObserver(initialValue: Any?, private val controller: SbisTopNavigationController) :
    ReadWriteProperty<Any?, Any?> {
    var value: Any? = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (this.value == value) return
        this.value = value
        // The value must be a non-null Boolean; setting the same flag again returns early and the
        // controller is not called.
        controller.configureIsEditingEnabled(value as Boolean)
    }
}
