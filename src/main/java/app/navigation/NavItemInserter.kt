/*
 * Wraps one navigation item and its view model as a function value that inserts that item into
 * whatever navigation list it receives. The integer type fixed at construction picks which of two
 * insert lambdas runs.
 */
package app.navigation

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.design.navigation.view.view.NavListAPI

internal class NavItemInserter(
    private val navigationItem: NavigationItem,
    private val model: NavigationViewModel,
    private val type: Int
) : (NavListAPI) -> Unit {
    private val insertPrimary: (NavListAPI, NavigationItem, NavigationViewModel) -> Unit = { navigationList, item, mdl ->
        navigationList.insert(item, mdl)
    }

    private val insertSecondary: (NavListAPI, NavigationItem, NavigationViewModel) -> Unit = { navigationList, item, mdl ->
        navigationList.insert(item, mdl)
    }

    /**
     * Each call repeats the insert with the same stored item and model, so the instance can be
     * reused on several lists.
     */
    override fun invoke(dynamicApi: NavListAPI) {
        // type 0 selects the primary variant, any other value the secondary one
        when (type) {
            0 -> insertPrimary(dynamicApi, navigationItem, model)
            else -> insertSecondary(dynamicApi, navigationItem, model)
        }
    }
}
