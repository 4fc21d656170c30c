/*
 * Adapts a plain handler lambda to the tabs click listener interface and forwards each clicked
 * item unchanged.
 */
package app.topnavigation.ui

import ru.gardetra.sbis.design.tabs.api.SbisTabViewClickListener
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

internal class TabClickListenerAdapter(
    private val handler: (SbisTabsViewItem) -> Unit
) : SbisTabViewClickListener {
    override fun invoke(item: SbisTabsViewItem) = handler(item)
}
