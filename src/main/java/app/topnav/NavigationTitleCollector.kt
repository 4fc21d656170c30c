/*
 * Collects title changes for one navigation item and passes each emitted value to a
 * MultiCaseFlowCollector bound to the top navigation view.
 */
package app.topnav

import app.datastore.internal.MultiCaseFlowCollector

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

internal class NavigationTitleCollector(
    private val provider: NavigationItemTitleProvider,
    private val itemId: NavxIdDecl,
    private val view: SbisTopNavigationView
) {
    suspend operator fun invoke() {
        // collect suspends for as long as the flow runs, so this call returns only when the flow
        // completes or the coroutine is cancelled.
        provider
            .getNavigationItemTitleChangesFlow(itemId)
            .collect(MultiCaseFlowCollector(view, 17))
    }
}
