package ru.gardetra.sbis.design.tabs.tabItem

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsStyle
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/**
 * Цвета и размер заголовка вкладки из стиля [style]; [isMain] — главная (крупная) вкладка.
 */
class SbisTabItemStyleHolder(context: Context, style: SbisTabsStyle, isMain: Boolean) {

    /** Цвет заголовка: выбранной вкладки и остальных. */
    val textColors: ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(style.titleSelectedTextColor.getColor(context), style.textColor.getColor(context))
    )

    /** Размер заголовка в px. */
    val textSize: Float = style.titleTextSize.getDimen(context) * if (isMain) MAIN_SCALE else 1f

    val isUpperCase: Boolean = style.isUpperCaseTitles

    /** Отступ между вкладками в px. */
    val horizontalPadding: Int = (context.resources.displayMetrics.density * PADDING_DP).toInt()

    private companion object {
        const val MAIN_SCALE = 1.5f
        const val PADDING_DP = 8
    }
}

/**
 * Вкладка: показывает текст модели [SbisTabsViewItem] цветами [styleHolder]; выбранная вкладка —
 * цветом выбора.
 */
class SbisTabView(context: Context, styleHolder: SbisTabItemStyleHolder) : AppCompatTextView(context) {

    /** Модель вкладки. */
    var data: SbisTabsViewItem? = null
        private set

    var styleHolder: SbisTabItemStyleHolder = styleHolder
        set(value) {
            field = value
            applyStyle()
        }

    /** Расстояние от верхнего края вкладки до базовой линии текста в px. */
    val baselineOffset: Int
        get() = baseline.coerceAtLeast(0)

    init {
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        isClickable = true
        isFocusable = true
        applyStyle()
    }

    /** Показать вкладку [model]. */
    fun setData(model: SbisTabsViewItem) {
        data = model
        val title = model.content.filterIsInstance<SbisTabViewItemContent.Text>()
            .joinToString(" ") { it.text.getString(context) }
        text = if (styleHolder.isUpperCase) title.uppercase() else title
        contentDescription = title
    }

    private fun applyStyle() {
        setTextColor(styleHolder.textColors)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, styleHolder.textSize)
        setPadding(styleHolder.horizontalPadding, 0, styleHolder.horizontalPadding, 0)
        data?.let(::setData)
    }
}
