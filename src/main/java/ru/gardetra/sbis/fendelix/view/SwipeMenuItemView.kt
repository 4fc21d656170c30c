package ru.gardetra.sbis.fendelix.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Пункт свайп-меню: иконка (или символ, если он задан) над подписью.
 */
class SwipeMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val iconView = SbisTextView(context).apply { gravity = Gravity.CENTER }
    private val labelView = SbisTextView(context).apply {
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
    }
    private var iconText: CharSequence? = null
    private var symbol: CharSequence? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Текст иконки (символ шрифта иконок). */
    fun setIconText(text: CharSequence?) {
        iconText = text
        iconView.text = symbol ?: text
    }

    /** Символ, который показывается вместо иконки, пока он задан. */
    fun setSymbol(value: CharSequence?) {
        symbol = value
        iconView.text = value ?: iconText
    }

    /** Цвет иконки. */
    fun setIconTextColor(@ColorInt color: Int) = iconView.setTextColor(color)

    /** Подпись пункта. */
    fun setLabelText(text: CharSequence?) {
        labelView.text = text
    }

    /** Показать ли подпись. */
    fun setLabelVisible(visible: Boolean) {
        labelView.isVisible = visible
    }

    /** Подпись в одну строку или в несколько. */
    fun setLabelSingleLine(singleLine: Boolean) {
        labelView.maxLines = if (singleLine) 1 else Int.MAX_VALUE
    }

    /** Текст для автотестов. */
    fun setAutotestsText(text: String?) {
        contentDescription = text
    }
}
