/*
 * Routes one untyped value to the navigation view delegate, choosing by the constructor's kind.
 * For selection events, the item and its parent are pulled from the event and written onto the
 * delegate. applySelection runs only after both fields are set.
 */
package app.ui.actions

import ru.gardetra.sbis.design.navigation.view.model.AllItemsUnselected
import ru.gardetra.sbis.design.navigation.view.model.ItemSelected
import ru.gardetra.sbis.design.navigation.view.model.ItemSelectedByUser
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.SelectedSameItem
import ru.gardetra.sbis.design.navigation.view.view.AbstractNavViewDelegate

/**
 * Kind 0 shows an item, any other kind applies the selection carried by a navigation event.
 */
internal class NavigationEventHandler(
    private val delegate: AbstractNavViewDelegate,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            // With kind 0, the value must be a NavigationItem; the cast throws otherwise, and also
            // on null.
            0 -> delegate.onShowItem(value as NavigationItem)
            else -> {
                val (selectedItem, selectedItemParent) = when (val event = value as NavigationEvent<*>?) {
                  is ItemSelected -> event.selectedItem to event.selectedItemParent
                  is ItemSelectedByUser -> event.selectedItem to event.selectedItemParent
                  is SelectedSameItem -> event.selectedItem to event.selectedItemParent
                  // Unselecting all items, or a null event, clears both fields before
                  // applySelection.
                  AllItemsUnselected, null -> null to null
                }
                with(delegate) {
                  this.selectedItem = selectedItem
                  this.selectedItemParent = selectedItemParent
                  applySelection()
                }
            }
        }

    }

}
