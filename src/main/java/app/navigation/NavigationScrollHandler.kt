/*
 * Maps each scroll event to a show or hide action on the navigation view, so scrolling down hides
 * it and scrolling up shows it.
 */
package app.navigation

import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView

internal class NavigationScrollHandler(
    private val view: HideableNavigationView,
) : (ScrollEvent?) -> Unit {
    override fun invoke(event: ScrollEvent?) {
        // A null event throws NullPointerException rather than being ignored.
        when (event ?: throw NullPointerException("Nullable scroll event is not supported")) {
            ScrollEvent.SCROLL_DOWN_SMOOTH_SINGLE -> view.hide()
            // A continuous downward scroll hides and locks the view, while a single step only
            // hides it.
            ScrollEvent.SCROLL_DOWN_SMOOTH -> view.hideAndLock()
            ScrollEvent.SCROLL_UP_SMOOTH_SINGLE -> view.show()
            ScrollEvent.SCROLL_UP_SMOOTH -> view.showAndUnlock()
            // A strong upward scroll passes false to show, while the smooth variants use the
            // default.
            ScrollEvent.SCROLL_UP_STRONG -> view.show(false)
            // A soft fake scroll leaves the navigation as it is.
            ScrollEvent.SCROLL_UP_FAKE_SOFT -> Unit
        }
    }
}
