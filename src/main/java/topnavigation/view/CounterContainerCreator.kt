/*
 * Builds the FrameLayout that wraps the factory's counter, with a fixed id and right padding from
 * a dimension resource, hidden at first, and passes it to each factory listener.
 */
package topnavigation.view

import android.content.Context
import android.widget.FrameLayout
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.internal_view.ChildViewFactory
import ru.gardetra.sbis.design.utils.extentions.setRightPadding

class CounterContainerCreator(val factory: ChildViewFactory, val context: Context) :
        (() -> FrameLayout) {
    override fun invoke(): FrameLayout {
        val counterContainer = FrameLayout(context)
        counterContainer.setId(R.id.top_navigation_counter_ct)
        // The padding is in pixels, read from sbis_top_navigation_counter_right_padding.
        counterContainer.setRightPadding(counterContainer.getResources()
                .getDimensionPixelSize(R.dimen.sbis_top_navigation_counter_right_padding))
        // A view can have only one parent, so adding the same factory.counter to a second
        // container throws IllegalStateException.
        counterContainer.addView(factory.counter)
        counterContainer.setVisibility(FrameLayout.GONE)
        factory.listeners
                .forEach({ it.invoke(counterContainer) })
        return counterContainer
    }
}
