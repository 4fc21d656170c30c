/*
 * Merges two labels, keeping the second unless it equals EMPTY_LABEL, in which case the first is
 * returned.
 */
package navigation.label

import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.label.EMPTY_LABEL

class LabelMerger : ((NavigationItemLabel, NavigationItemLabel) -> NavigationItemLabel?) {
    override fun invoke(first: NavigationItemLabel, second: NavigationItemLabel): NavigationItemLabel? =
        (if (second == EMPTY_LABEL) null else second) ?: first
}
