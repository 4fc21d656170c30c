/*
 * Makes a cell redraw itself when it gets accessibility selection: a selection event schedules a
 * change notice for the stored position, and every event still goes on to default handling.
 */
package ru.gardetra.sbis.base_components.adapter.vmadapter

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Нотификация об изменении выделения элемента.
 */
internal class ItemSelectionStateChangedNotificator(
    private val itemPosition: Int,
    private val adapter: RecyclerView.Adapter<*>
) : View.AccessibilityDelegate() {

    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        if (eventType == AccessibilityEvent.TYPE_VIEW_SELECTED) {
            // Posting defers the notice to the view's message queue, outside the event dispatch.
            host.post { adapter.notifyItemChanged(itemPosition) }
        }
        super.sendAccessibilityEvent(host, eventType)
    }

}
