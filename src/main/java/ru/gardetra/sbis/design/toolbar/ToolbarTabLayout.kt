package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Вкладки шапки в ряд: нажатая вкладка становится выбранной и сообщается [onTabSelected].
 */
class ToolbarTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Вкладка шапки: её заголовок. */
    class ToolbarTab(context: Context, title: CharSequence) : SbisTextView(context) {
        init {
            text = title
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP)
            val padding = (TAB_PADDING_DP * resources.displayMetrics.density).toInt()
            setPadding(padding, 0, padding, 0)
        }
    }

    /** Выбранная вкладка (её ключ в [setTabs]; -1 - нет вкладок). */
    var selectedTabId = -1
        private set

    /** Получает ключ вкладки, выбранной нажатием. */
    var onTabSelected: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Показать вкладки [tabs] (ключ - id вкладки), выбрана [selectedTab]. */
    fun setTabs(tabs: LinkedHashMap<Int, ToolbarTab>, selectedTab: Int) {
        removeAllViews()
        tabs.forEach { (tabId, tab) ->
            tab.id = tabId
            tab.setOnClickListener { onViewClicked(this, it) }
            addView(tab, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        select(selectedTab)
    }

    private fun select(tabId: Int) {
        selectedTabId = tabId
        children.forEach { tab ->
            tab.isSelected = tab.id == tabId
            (tab as? ToolbarTab)?.setTextColor(if (tab.id == tabId) SELECTED_COLOR else UNSELECTED_COLOR)
        }
    }

    companion object {
        private const val TAB_TEXT_SIZE_SP = 16f
        private const val TAB_PADDING_DP = 12
        private val SELECTED_COLOR = Color.parseColor("#212121")
        private val UNSELECTED_COLOR = Color.parseColor("#9E9E9E")

        /** Нажата вкладка [view] в [layout]: выбрать её (повторное нажатие на выбранную не сообщается). */
        @JvmStatic
        fun onViewClicked(layout: ToolbarTabLayout, view: View) {
            if (view.id == layout.selectedTabId) return
            layout.select(view.id)
            layout.onTabSelected?.invoke(view.id)
        }
    }
}
