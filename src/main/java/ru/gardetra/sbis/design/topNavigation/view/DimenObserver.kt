/*
 * Property delegate for a nullable SbisDimen: a write that differs from the stored value by
 * equals, so null over null is ignored, stores it and then calls the controller's applyDimen with
 * it, including null.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.theme.res.SbisDimen

internal class DimenObserver(currentValue: SbisDimen?, val controller: SbisTopNavigationController)
    : ReadWriteProperty<Any?, SbisDimen?> {
    var value: SbisDimen? = currentValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): SbisDimen? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SbisDimen?) {
        if (this.value == value) return
        this.value = value
        onChange(value)
    }

    private fun onChange(value: SbisDimen?) {
        with(controller) {
            applyDimen(value)
        }
    }
}
