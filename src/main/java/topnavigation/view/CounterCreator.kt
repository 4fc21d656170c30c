/*
 * Creates the top navigation counter view with a fixed id and wrap-content, vertically centered
 * layout params, then hands it to each factory listener before returning it.
 */
package topnavigation.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.internal_view.ChildViewFactory

class CounterCreator(val factory: ChildViewFactory, val context: Context) : (() -> SbisCounter) {
    override fun invoke(): SbisCounter {
        val counter = SbisCounter(context)
        counter.setId(R.id.top_navigation_counter)
        // These FrameLayout params take effect inside a FrameLayout parent, where the gravity
        // centers the counter vertically.
        counter.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        factory.listeners
                .forEach({ it.invoke(counter) })
        return counter
    }
}
