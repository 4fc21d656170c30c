package ru.gardetra.sbis.design.toolbar.util

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Создаёт дочерние view шапки [container]: значки, контейнеры, разделитель, тень и области нажатия,
 * открывающие боковую панель. Добавляет их в шапку вызывающий.
 */
class ToolbarChildrenManager(val container: ViewGroup) {

    private val density = container.resources.displayMetrics.density

    private fun dp(value: Int) = (value * density).toInt()

    /**
     * Значок-кнопка [iconId] с глифом [titleRes] (0 - без глифа); [isAltIcon] - второстепенный значок
     * (приглушённый цвет). По умолчанию скрыт.
     */
    fun createIcon(
        @IdRes iconId: Int,
        @StringRes titleRes: Int = 0,
        isVisible: Boolean = false,
        isAltIcon: Boolean = false
    ): SbisTextView = SbisTextView(container.context).apply {
        id = iconId
        if (titleRes != 0) setText(titleRes)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, ICON_SIZE_SP)
        setTextColor(if (isAltIcon) ALT_ICON_COLOR else ICON_COLOR)
        gravity = Gravity.CENTER
        minWidth = dp(ICON_MIN_SIZE_DP)
        isClickable = true
        visibility = if (isVisible) View.VISIBLE else View.GONE
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
    }

    /**
     * Прозрачная область нажатия [toolbarRightPanelToggleAreaId] у правого края шапки, шириной [margin]
     * (ресурс размера).
     */
    fun createRightPanelToggleArea(@IdRes toolbarRightPanelToggleAreaId: Int, @DimenRes margin: Int): View =
        View(container.context).apply {
            id = toolbarRightPanelToggleAreaId
            isClickable = true
            layoutParams = FrameLayout.LayoutParams(container.resources.getDimensionPixelSize(margin), MATCH_PARENT)
                .apply { gravity = Gravity.END }
        }

    /** Разделитель под шапкой. */
    fun createDivider(): View = View(container.context).apply {
        setBackgroundColor(DIVIDER_COLOR)
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, dp(1)).apply { gravity = Gravity.BOTTOM }
    }

    /** Контейнер левой части шапки. */
    fun createLeftContainer(): LinearLayout = rowContainer(Gravity.START)

    /** Контейнер правой части шапки. */
    fun createRightContainer(): LinearLayout = rowContainer(Gravity.END)

    /** Тень под шапкой. */
    fun createShadow(): View = View(container.context).apply {
        setBackgroundColor(SHADOW_COLOR)
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, dp(SHADOW_HEIGHT_DP)).apply { gravity = Gravity.BOTTOM }
    }

    /** Контейнер содержимого шапки (заголовок, своё содержимое). */
    fun createContentContainer(): FrameLayout = FrameLayout(container.context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    private fun rowContainer(side: Int) = LinearLayout(container.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT).apply { gravity = side or Gravity.CENTER_VERTICAL }
    }

    private companion object {
        const val ICON_SIZE_SP = 24f
        const val ICON_MIN_SIZE_DP = 40
        const val SHADOW_HEIGHT_DP = 4
        val ICON_COLOR = Color.parseColor("#316BC8")
        val ALT_ICON_COLOR = Color.parseColor("#9E9E9E")
        val DIVIDER_COLOR = Color.parseColor("#E0E0E0")
        val SHADOW_COLOR = Color.parseColor("#1F000000")
    }
}
