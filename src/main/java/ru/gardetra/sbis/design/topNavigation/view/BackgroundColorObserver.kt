/*
 * Property delegate that stores a background colour of any type and, only when the new value
 * differs from the stored one by equals, has the controller reinstall the background and then
 * invalidates the top navigation view.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BackgroundColorObserver(initialValue: Any?, private val controller: SbisTopNavigationController) :
    ReadWriteProperty<Any?, Any?> {
    var value: Any? = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // An equal value, including null after null, returns early, so the background is not
        // reinstalled and no redraw is requested.
        if (this.value == value) return
        this.value = value
        controller.reinstallBackgroundColor()
        controller.sbisTopNavigationView.apply {
            invalidate()
        }
    }
}
