/*
 * Predicate for tabs placed on the right.
 */
package ru.gardetra.sbis.design.tabs.view

import android.view.View

import ru.gardetra.sbis.design.theme.HorizontalPosition

/** Проверка правого размещения. */
internal object RightPositionChecker : (View) -> Boolean {
    /**
     * The cast throws unless layoutParams are LinearLayoutWithMarker.LayoutParams.
     */
    override fun invoke(tabView: View) = (tabView.layoutParams as LinearLayoutWithMarker.LayoutParams).position == HorizontalPosition.RIGHT
}
