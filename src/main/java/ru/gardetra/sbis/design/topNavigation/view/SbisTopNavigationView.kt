package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.topNavigation.internal_view.SbisTopNavigationFooterView
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.R

/**
 * Шапка экрана: кнопка «назад» слева, заголовок с подзаголовком и действия справа.
 */
class SbisTopNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /** Контекст, в котором создаются части шапки. */
    val currContext: Context
        get() = context

    /** Пустое содержимое шапки. */
    val emptyContainerView: View by lazy { View.inflate(currContext, R.layout.top_navigation_empty, null) }

    /** Содержимое шапки с крупным заголовком. */
    val largeTitleContainerView: View by lazy { View.inflate(currContext, R.layout.top_navigation_large_title, null) }

    /** Содержимое шапки с логотипом. */
    val logoContainerView: View by lazy { View.inflate(currContext, R.layout.top_navigation_logo, null) }

    /** Подвал шапки со строкой поиска. */
    val searchContainerView: View by lazy { View.inflate(currContext, R.layout.top_navigation_search_input, null) }

    /** Подвал шапки с вкладками. */
    val tabsContainerView: View by lazy { View.inflate(currContext, R.layout.top_navigation_tabs, null) }

    /** Область Footer, если она показана. */
    var footerView: SbisTopNavigationFooterView? = null

    /** Кнопка «назад». */
    val backBtn: View? = SbisTextView(context).apply {
        text = BACK_ARROW
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        setTextColor(ACCENT_COLOR)
        gravity = Gravity.CENTER
        minWidth = dp(48)
        contentDescription = "back"
        isClickable = true
        isFocusable = true
    }

    /** Счётчик у кнопки «назад». */
    val counterView = SbisCounter(context).apply { isVisible = false }

    /** Индикатор синхронизации. */
    val flatIndicator: View = android.widget.ProgressBar(context, null, android.R.attr.progressBarStyleSmall).apply { isVisible = false }

    /** Значок «нет сети». */
    val noNetworkIcon: View = SbisTextView(context, R.style.SbisTopNavigationNoNetworkIcon).apply {
        text = NO_NETWORK
        isVisible = false
    }

    /** Заголовок. */
    val collapsedTitleView = SbisTextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setTextColor(TITLE_COLOR)
        setTypeface(typeface, Typeface.BOLD)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Подзаголовок. */
    val subtitleView = SbisTextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(SUBTITLE_COLOR)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        isVisible = false
    }

    internal val titleContainer = LinearLayout(context).apply {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        addView(collapsedTitleView)
        addView(subtitleView)
    }

    internal val rightContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = dp(56)
        if (background == null) setBackgroundColor(Color.WHITE)
        addView(backBtn, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(counterView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleContainer, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = dp(8) })
        addView(flatIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(noNetworkIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(rightContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** Содержимое шапки. */
    var content: SbisTopNavigationContent = SbisTopNavigationContent.Empty
        @JvmName("assignContent")
        set(value) {
            field = value
            val (title, subtitle, size) = when (value) {
                is SbisTopNavigationContent.SmallTitle -> Triple(value.title, value.subtitle, 18f)
                is SbisTopNavigationContent.LargeTitle -> Triple(value.title, value.subtitle, 24f)
                // Заголовки списка через запятую; при пустом списке - заголовок модели.
                is SbisTopNavigationContent.SmallTitleListContent -> Triple(
                    PlatformSbisString.Value(value.model.list.joinToString { it.title }.ifEmpty { value.model.title }),
                    PlatformSbisString.Value(value.model.subtitle),
                    18f
                )
                SbisTopNavigationContent.Empty -> Triple(null, null, 18f)
            }
            collapsedTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            collapsedTitleView.text = title?.getCharSequence(context)
            subtitleView.text = subtitle?.getCharSequence(context)
            subtitleView.isVisible = subtitle != null
        }

    /** Состояние синхронизации: индикатор и значок «нет сети». */
    var syncState: SbisTopNavigationSyncState = SbisTopNavigationSyncState.NotRunning
        set(value) {
            field = value
            value.applyState(flatIndicator, noNetworkIcon)
        }

    /** Установить содержимое шапки. */
    fun setContent(content: SbisTopNavigationContent) {
        this.content = content
    }

    /** Действия справа. */
    var rightActions: List<SbisTopNavigationActionItem> = emptyList()
        set(value) {
            field = value
            setRightItems(value.map { (it as SbisTopNavigationActionItem.CustomView).view })
        }

    /** Поставить [items] справа вместо прежних. */
    fun setRightItems(items: List<View>) {
        rightContainer.removeAllViews()
        items.forEach { item ->
            (item.parent as? android.view.ViewGroup)?.removeView(item)
            rightContainer.addView(item)
        }
    }

    private companion object {
        const val BACK_ARROW = "\u2190"
        const val NO_NETWORK = "\u26A0"
        val ACCENT_COLOR = Color.parseColor("#4A90D9")
        val TITLE_COLOR = Color.parseColor("#313E4E")
        val SUBTITLE_COLOR = Color.parseColor("#8A8A8A")
    }
}
