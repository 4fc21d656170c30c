/*
 * Builds the top navigation back button: a styled text view with a fixed id that starts hidden and
 * is handed to each factory listener before being returned.
 */
package topnavigation.view

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.internal_view.ChildViewFactory

class BackButtonCreator(val factory: ChildViewFactory, val context: Context) : (() -> SbisTextView) {
    override fun invoke(): SbisTextView {
        var backBtn = SbisTextView(context, R.style.SbisTopNavigationLeftBackBtnStyle)
        backBtn.setId(R.id.top_navigation_btn_back)
        // Starts GONE, so it takes no space until its visibility is changed.
        backBtn.setVisibility(View.GONE)
        // Listeners run after id and visibility are set, so they see that state.
        factory.listeners
                .forEach({ it.invoke(backBtn) })
        return backBtn
    }
}
