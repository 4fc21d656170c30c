/*
 * Property delegate for an optional left-side custom View: a changed value makes the controller
 * remove the previous view through removeSelf and then set up the new one through
 * configureLeftCustomView.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LeftCustomViewObserver(initialValue: Any?, private val controller: SbisTopNavigationController) :
    ReadWriteProperty<Any?, Any?> {
    var value: Any? = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (this.value == value) return
        // The old view is kept before the field is overwritten because removal needs it; the
        // nullable casts let either value be null.
        val oldValue = this.value
        this.value = value
        controller.removeSelf(oldValue as View?)
        controller.configureLeftCustomView(value as View?)
    }
}
