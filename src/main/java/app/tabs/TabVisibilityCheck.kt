/*
 * Kind 0 reports whether a View is VISIBLE, so INVISIBLE and GONE both give false; kind 1 casts
 * the value to SbisTabsViewItem and returns Unit.
 */
package app.tabs

import android.view.View
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

internal class TabVisibilityCheck(private val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                (value as View).visibility == View.VISIBLE
            }

            else -> {
                value as SbisTabsViewItem
                Unit
            }
        }
    }

    /**
     * One shared checker per kind; an argument of the wrong type throws ClassCastException.
     */
    companion object {
        val viewInstance = TabVisibilityCheck(0)
        val tabItemInstance = TabVisibilityCheck(1)
    }
}
