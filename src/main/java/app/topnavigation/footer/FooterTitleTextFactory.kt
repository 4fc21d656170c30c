/*
 * Builds the bold title text view for the large title footer. It shows one line, ends with an
 * ellipsis when cut, and takes its size from the style holder's large title font size.
 */
package app.topnavigation.footer

import android.content.Context
import android.text.TextUtils
import android.view.View
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationLargeTitleItemView

/**
 * Factory to create text view for [SbisTopNavigationLargeTitleItemView].
 *
 * @param context context
 * @param itemView Instance of the top navigation large title view.
 */
class FooterTitleTextFactory(
    private val context: Context,
    private val itemView: SbisTopNavigationLargeTitleItemView
) : () -> View {

    override fun invoke(): View {
        val textView = SbisTextView(context)
        textView.id = R.id.top_navigation_footer_title_text
        textView.textSize = itemView.styleHolder.largeTitleFontSize
        // The text color is set only when the style holder provides one, reusing the footer image
        // icon color; otherwise the view keeps its default color.
        itemView.styleHolder.footerTitleImageIconColor?.let {
            textView.setTextColor(it)
        }
        textView.maxLines = 1
        // Because maxLines is 1, long titles are cut at the end instead of wrapping.
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.typeface = TypefaceManager.getRobotoBoldFont(context)
        return textView
    }
}
