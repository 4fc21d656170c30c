/*
 * Inflates the tabs top navigation layout from the view's current context with no parent, giving a
 * new unattached View per call.
 */
package app.topnavigation.ui

import android.view.View
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

private class TabsLayoutInflater(private val view: SbisTopNavigationView) : () -> View {
    override fun invoke(): View {
        return View.inflate(view.currContext, R.layout.top_navigation_tabs, null)
    }
}
