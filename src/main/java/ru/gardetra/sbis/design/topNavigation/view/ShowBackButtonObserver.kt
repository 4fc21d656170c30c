/*
 * Property delegate for the back-button flag that, on change, updates back navigation visibility
 * using the controller's presentationContext and then asks the controller to update its layout.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ShowBackButtonObserver(initialValue: Any?, private val controller: SbisTopNavigationController) :
    ReadWriteProperty<Any?, Any?> {
    var value: Any? = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (this.value == value) return
        this.value = value
        // The value must be a non-null Boolean; a repeated value returns early and skips both the
        // visibility update and updateLayout.
        controller.updateBackNavigationVisibility(value as Boolean, controller.presentationContext)
        controller.updateLayout()
    }
}
