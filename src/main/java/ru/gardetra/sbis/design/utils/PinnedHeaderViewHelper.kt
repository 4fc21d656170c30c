package ru.gardetra.sbis.design.utils

import android.view.View
import androidx.annotation.Px
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

/**
 * Вспомогательный класс для реализации отлипающих header вместе с listView.
 *
 * @param pinnedView отклейный header, который будет прилипать к верхней части экрана
 * @param scrollToTopPanel панель скролла к началу списка
 * @param updateListViewTopMargin получает новый верхний отступ списка
 * @param onOffsetChanged получает новое смещение нижней границы [pinnedView]
 */
class PinnedHeaderViewHelper(
    private val pinnedView: View,
    private val scrollToTopPanel: View? = null,
    private val updateListViewTopMargin: (topMargin: Int) -> Unit,
    private val onOffsetChanged: ((newOffset: Int) -> Unit)? = null
) : AppBarLayout.OnOffsetChangedListener {

    private val scrollToTopPanelHeight =
        pinnedView.resources.getDimensionPixelSize(R.dimen.scroll_to_top_panel_height)

    /**
     * Базовый отступ от верхней границы ListView.
     */
    private var baseMarginTop: Int = 0

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout == null) return
        // AppBarLayout reports 0 when fully expanded and a negative value while collapsing, so abs
        // gives the distance scrolled. For example, a range of 300 and an offset of -120 give 180.
        val offset = Math.abs(verticalOffset)
        // With nothing to scroll, the header follows the bottom edge of the whole bar instead.
        var topOffset = if (appBarLayout.totalScrollRange == 0) {
            appBarLayout.height - offset
        } else {
            (appBarLayout.totalScrollRange - offset).let {
                // При видимой scrollToTopPanel отступ не меньше её высоты
                if (scrollToTopPanel?.visibility == View.VISIBLE && it <= scrollToTopPanelHeight) {
                    // With a range of 300 and an offset of -290, 10 would hide the header under
                    // the panel, so the panel height is used instead.
                    scrollToTopPanelHeight
                } else {
                    it
                }
            }
        }
        pinnedView.updateTopMargin(topOffset)
        // A hidden header takes no space in the list margin or the reported offset.
        val pinnedViewHeight = if (pinnedView.isVisible) pinnedView.measuredHeight else 0
        onOffsetChanged?.invoke(topOffset + pinnedViewHeight)
        // The list margin does not depend on the scroll offset, only on the header height plus the
        // base margin.
        updateListViewTopMargin(pinnedViewHeight + baseMarginTop)
    }

    /**
     * Добавляет к введенному внешнему отступу значение отступа от скрываемого хэддера
     *
     * @param baseMarginTop требуемый отступ от верхней границы ListView
     */
    fun updateListMargin(@Px baseMarginTop: Int) {
        // Stored so that later offset changes reuse the same base margin.
        this.baseMarginTop = baseMarginTop
        val calculatedOffset = if (pinnedView.isVisible) pinnedView.measuredHeight else 0
        updateListViewTopMargin(calculatedOffset + baseMarginTop)
    }

}
