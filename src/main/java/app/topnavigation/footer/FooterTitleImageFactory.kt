package app.topnavigation.footer

import android.view.View
import android.widget.ImageView
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationLargeTitleItemView

/**
 * Factory to create image view for [SbisTopNavigationLargeTitleItemView].
 *
 * @param itemView Instance of the top navigation large title view.
 */
class FooterTitleImageFactory(
    private val itemView: SbisTopNavigationLargeTitleItemView
) : () -> View {

    /**
     * Each call returns a new, empty ImageView whose only distinguishing setup is the fixed footer
     * image id.
     */
    override fun invoke(): View {
        val imageView = ImageView(itemView.context)
        imageView.id = R.id.top_navigation_footer_title_image
        return imageView
    }
}
