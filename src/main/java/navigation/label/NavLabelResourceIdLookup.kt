/*
 * Resolves a resource id for a navigation label through the view model, with the id choosing which
 * text of the label is looked up.
 */
package navigation.label

import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.label.NavigationNavLabelViewModelImpl

class NavLabelResourceIdLookup(val viewmodel: NavigationNavLabelViewModelImpl, val id: Int) :
        ((NavigationItemLabel) -> Int?) {
    override fun invoke(navigationItem: NavigationItemLabel): Int? {
        // Id 0 resolves labelForRightAlignment and every other id resolves default; whatever
        // tryGetResourceId returns, null included, is passed straight back.
        if (id == 0) {
            return viewmodel.tryGetResourceId(navigationItem.labelForRightAlignment)
        }
        return viewmodel.tryGetResourceId(navigationItem.default)
    }
}
