/*
 * Creates the left custom-content FrameLayout of the top navigation with a fixed id and
 * wrap-content size, hidden at first, then passes it to each factory listener before returning it.
 */
package topnavigation.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.internal_view.ChildViewFactory

class LeftCustomContentCreator(val factory: ChildViewFactory, val context: Context) : (() -> FrameLayout) {
    override fun invoke(): FrameLayout {
        val leftCustomContent = FrameLayout(context)
        leftCustomContent.setId(R.id.top_navigation_left_custom_content)
        leftCustomContent.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        // Stays GONE and takes no layout space until its visibility is changed.
        leftCustomContent.setVisibility(FrameLayout.GONE)
        factory.listeners
                .forEach({ it.invoke(leftCustomContent) })
        return leftCustomContent
    }
}
