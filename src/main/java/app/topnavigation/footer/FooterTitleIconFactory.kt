/*
 * Builds the icon glyph view for the large title footer. It is a one-line text view drawn with the
 * mobile icon typeface, takes its size from the item view's style holder and uses the default icon
 * color.
 */
package app.topnavigation.footer

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationLargeTitleItemView

/**
 * Factory to create icon view for [SbisTopNavigationLargeTitleItemView].
 *
 * @param context context
 * @param itemView Instance of the top navigation large title view.
 */
class FooterTitleIconFactory(
    private val context: Context,
    private val itemView: SbisTopNavigationLargeTitleItemView
) : () -> View {

    /**
     * Each call creates a new view with the same fixed id, and lookups by that id depend on it.
     */
    override fun invoke(): View {
        val textView = SbisTextView(context)
        textView.id = R.id.top_navigation_footer_title_icon
        textView.textSize = itemView.styleHolder.footerTitleImageIconSize
        textView.setTextColor(IconColor.DEFAULT.getValue(context))
        textView.maxLines = 1
        textView.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        return textView
    }
}
