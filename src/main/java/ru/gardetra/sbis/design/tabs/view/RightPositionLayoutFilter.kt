/*
 * Predicate matching views placed on the right.
 */
package ru.gardetra.sbis.design.tabs.view

import android.view.View

import ru.gardetra.sbis.design.theme.HorizontalPosition

internal object RightPositionLayoutFilter : (View) -> Boolean {
    /**
     * The cast throws for any other layoutParams type.
     */
    override fun invoke(view: View) = (view.layoutParams as LinearLayoutWithMarker.LayoutParams).position == HorizontalPosition.RIGHT
}
