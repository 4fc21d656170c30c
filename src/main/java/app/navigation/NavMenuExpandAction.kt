/*
 * Function value with no arguments that forwards an expand click for one menu item view to the
 * view model.
 */
package app.navigation

import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavMenuItemView

internal class NavMenuExpandAction(
    private val viewModel: NavigationViewModel,
    private val view: NavMenuItemView
) : () -> Unit {
    override fun invoke() {
        viewModel.onExpandClicked(view)
    }
}
