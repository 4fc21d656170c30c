package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Шапка экрана: иконка «назад» [leftIcon] с текстом [leftText] слева, заголовок [titleView]
 * и контейнер произвольной вью [customViewContainer] справа.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /** Иконка «назад». */
    val leftIcon = SbisTextView(context).apply {
        text = BACK_ARROW
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        setTextColor(ACCENT_COLOR)
        gravity = Gravity.CENTER
        minWidth = dp(48)
        contentDescription = "back"
        isClickable = true
        isFocusable = true
    }

    /** Текст рядом с иконкой «назад». */
    val leftText = SbisTextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTextColor(ACCENT_COLOR)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Заголовок. */
    val titleView = SbisTextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setTextColor(TITLE_COLOR)
        setTypeface(typeface, Typeface.BOLD)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Контейнер произвольной вью справа. */
    val customViewContainer = FrameLayout(context).apply { visibility = View.GONE }

    /** Вторая иконка справа (текстовая кнопка действия). */
    val rightIcon2 = SbisTextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTextColor(ACCENT_COLOR)
        gravity = Gravity.CENTER
        setPadding(dp(12), 0, dp(12), 0)
        isClickable = true
        isFocusable = true
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = dp(56)
        addView(leftIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(leftText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = dp(8) })
        addView(customViewContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(rightIcon2, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Заголовок и текст второй иконки справа можно задать в разметке (android:title, android:text);
        // без текста иконка скрыта.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title, android.R.attr.text)).apply {
            getText(0)?.let { titleView.text = it }
            rightIcon2.text = getText(1)
            recycle()
        }
        rightIcon2.isVisible = !rightIcon2.text.isNullOrEmpty()
    }

    /** Кнопка «назад». */
    fun getBackBtn(): View = leftIcon

    /** Показать или скрыть кнопку «назад». */
    fun setShowBackButton(show: Boolean) {
        leftIcon.isVisible = show
    }

    private companion object {
        const val BACK_ARROW = "\u2190"
        val ACCENT_COLOR = Color.parseColor("#4A90D9")
        val TITLE_COLOR = Color.parseColor("#313E4E")
    }
}
