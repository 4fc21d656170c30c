/*
 * One function class whose id picks the behavior: ids 0 to 4 return one of an
 * SbisTopNavigationView's container views, id 5 pulls a view up by its measured height through a
 * negative top margin, and any other id resets the top margin to zero. The companion holds one
 * named instance per id.
 */
package topnavigation.view

import android.view.View
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

class TopNavigationContainerSelector : Function1<Any, Any> {
    /**
     * Fixed at construction; it selects the branch taken in invoke.
     */
    private val _id: Int

    constructor(_id: Int) {
        this._id = _id
    }

    override fun invoke(p1: Any): Any {
        // Each getter branch casts its argument to SbisTopNavigationView, so any other type throws
        // ClassCastException.
        if (_id == 0) {
            var container = p1 as SbisTopNavigationView
            return container.emptyContainerView
        }
        if (_id == 1) {
            var container = p1 as SbisTopNavigationView
            return container.largeTitleContainerView
        }
        if (_id == 2) {
            var container = p1 as SbisTopNavigationView
            return container.logoContainerView
        }
        if (_id == 3) {
            var container = p1 as SbisTopNavigationView
            return container.searchContainerView
        }
        if (_id == 4) {
            var container = p1 as SbisTopNavigationView
            return container.tabsContainerView
        }
        // E.g. a measured height of 48 px sets the top margin to -48; before the view is measured,
        // the height is 0 and nothing moves.
        if (_id == 5) {
            var container = p1 as View
            container.updateTopMargin(-container.getMeasuredHeight())
        } else {
            var container = p1 as View
            container.updateTopMargin(0)
        }
        // The margin branches return Unit, while the getters return the container.
        return Unit
    }

    companion object {
        val emptyContainerGetter = TopNavigationContainerSelector(0)

        val largeTitleGetter = TopNavigationContainerSelector(1)

        val logoGetter = TopNavigationContainerSelector(2)

        val searchGetter = TopNavigationContainerSelector(3)

        val tabsGetter = TopNavigationContainerSelector(4)

        val topMarginHider = TopNavigationContainerSelector(5)

        val topMarginResetter = TopNavigationContainerSelector(6)
    }
}
