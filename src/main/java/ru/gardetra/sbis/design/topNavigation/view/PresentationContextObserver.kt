/*
 * Property delegate for the presentation context. A write that differs from the stored value
 * stores it and then re-applies the two controller settings that depend on the context: back
 * navigation visibility and the counter.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationPresentationContext

internal class PresentationContextObserver(
    currentValue: SbisTopNavigationPresentationContext,
    val controller: SbisTopNavigationController
) : ReadWriteProperty<Any?, SbisTopNavigationPresentationContext> {
    var value: SbisTopNavigationPresentationContext = currentValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): SbisTopNavigationPresentationContext = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SbisTopNavigationPresentationContext) {
        if (this.value == value) return
        this.value = value
        onChange(value)
    }

    private fun onChange(value: SbisTopNavigationPresentationContext) {
        // Reuses the controller's current showBackButton and counter, so only the context is new
        // in both calls.
        controller.updateBackNavigationVisibility(controller.showBackButton, value)
        controller.configureCounter(controller.counter)
    }
}
