/*
 * Configures an existing text view as the collapsed title of the top navigation: fixed id, hidden
 * state, large scaled font size, semi-bold font, default text color, and a single line ending in
 * an ellipsis. After that, the view is handed to each factory listener.
 */
package topnavigation.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.internal_view.ChildViewFactory

class CollapsedTitleCreator(val factory: ChildViewFactory, val context: Context) : ((SbisTextView) -> Unit) {
    override fun invoke(collapsedTitle: SbisTextView) {
        collapsedTitle.setId(R.id.top_navigation_collapsed_title_view)
        collapsedTitle.setVisibility(View.GONE)
        // FontSize.L scaled for this context gives the text size.
        collapsedTitle.setTextSize(FontSize.L.getScaleOnDimen(context))
        // With one line and END truncation, a long title is cut and ends with an ellipsis.
        collapsedTitle.setMaxLines(1)
        collapsedTitle.setVisibility(View.GONE)
        collapsedTitle.setEllipsize(TextUtils.TruncateAt.END)
        collapsedTitle.setTypeface(factory.makeSemiBoldRobotoFont(context))
        collapsedTitle.setTextColor(TextColor.DEFAULT.getValue(context))
        // Listeners run last, so they receive the fully configured view.
        factory.listeners
                .forEach({ it.invoke(collapsedTitle) })
    }
}
