/*
 * Property delegate for footer items: when the list changes it hands the items to the footer view,
 * calls reinitRalroTra on the graphic background manager, and, if a recycler is attached, detaches
 * the scrollable view and sets it up again.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FooterItemsObserver(initialValue: Any?, private val controller: SbisTopNavigationController) :
    ReadWriteProperty<Any?, Any?> {
    var value: Any? = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (this.value == value) return
        this.value = value
        // The value must be a non-null List, and it is passed to footerView.setItems unchanged.
        @Suppress("UNCHECKED_CAST")
        controller.sbisTopNavigationView.footerView.setItems(value as List<Any>)
        controller.graphicBackgroundManager.reinitRalroTra()
        // Reattach the scrollable view so it picks up the new footer
        if (controller.attachedViewGestureDetector?.recycler != null) {
            with(controller) {
                detachScrollableView()
                // The recycler is read again after detachScrollableView instead of being captured
                // beforehand, so setup runs only if the recycler can still be reached through the
                // controller at that point.
                controller.attachedViewGestureDetector?.recycler?.let { setupScrollableView(it) }
            }
        }
    }
}
