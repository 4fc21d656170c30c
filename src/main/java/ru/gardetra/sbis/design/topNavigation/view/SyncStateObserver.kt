/*
 * Property delegate for the sync state. A write that differs from the stored value stores it, lets
 * the state apply itself to the view's flat indicator and no-network icon, and marks the title
 * position for recalculation.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState

internal class SyncStateObserver(currentValue: SbisTopNavigationSyncState, val controller: SbisTopNavigationController)
    : ReadWriteProperty<Any?, SbisTopNavigationSyncState> {
    var value: SbisTopNavigationSyncState = currentValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): SbisTopNavigationSyncState = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SbisTopNavigationSyncState) {
        if (this.value == value) return
        this.value = value
        onChange(value)
    }

    private fun onChange(value: SbisTopNavigationSyncState) {
        value.applyState(controller.sbisTopNavigationView.flatIndicator, controller.sbisTopNavigationView.noNetworkIcon)
        // Set after applyState, because those views' state has changed and the title position is
        // to be recalculated.
        controller.needUpdateTitlePosition = true
    }
}
