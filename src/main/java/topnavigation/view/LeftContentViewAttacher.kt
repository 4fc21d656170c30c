/*
 * Receives child views one at a time and matches each view's id against three known ids. On a
 * match it stores the view in the corresponding field of the left content and adds it as a child.
 * A view with none of these ids is ignored.
 */
package topnavigation.view

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.internal_view.SbisTopNavigationLeftContent

/**
 * Прикрепитель дочерних вью к левой части заголовка навигации.
 *
 * @param content левая часть шапки навигации.
 *
 * @see SbisTopNavigationLeftContent
 */
internal class LeftContentViewAttacher(private val content: SbisTopNavigationLeftContent) : (View) -> Unit {

    override fun invoke(view: View) {
        if (view.id == R.id.top_navigation_counter_ct) {
            content.counterContainer = view
            // The counter and the back button both get wrap-content width and the parent's full
            // height.
            content.addView(
                content.counterContainer,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        if (view.id == R.id.top_navigation_btn_back) {
            content.btnBack = view
            content.addView(
                content.btnBack,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        if (view.id == R.id.top_navigation_left_custom_content) {
            content.leftCustomContent = view
            // No layout params are passed, so addView falls back to the content's default params.
            content.addView(content.leftCustomContent)
        }
    }
}
