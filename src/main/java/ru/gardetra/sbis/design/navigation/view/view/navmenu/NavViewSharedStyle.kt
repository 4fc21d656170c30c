package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import ru.gardetra.sbis.design.TypefaceManager
import kotlin.math.roundToInt

/**
 * Общий стиль пунктов меню навигационной панели [NavMenuItemView]: размеры, отступы, шрифты и цвета.
 */
class NavViewSharedStyle(context: Context) {

    private val metrics = context.resources.displayMetrics

    private fun dp(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics).roundToInt()

    private fun sp(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), metrics)

    /** Высота строки пункта. */
    val itemHeight = dp(48)

    /** Ширина маркера выбранного пункта. */
    val selectionWidth = dp(4)

    /** Отступ маркера сверху и снизу. */
    val verticalMarkerMargin = dp(8)

    /** Отступ фона и содержимого от краёв. */
    val backgroundMargins = dp(8)

    /** Отступы и размер иконки пункта. */
    val iconMarginStart = dp(16)
    val iconSize = dp(24)
    val iconMarginEnd = dp(12)

    /** Шрифт и размер иконок. */
    val iconTypeface: Typeface = TypefaceManager.getSbisMobileIconTypeface(context)
    val iconTextSize = sp(20)

    /** Размеры текста заголовка и счётчиков. */
    val titleTextSize = sp(16)
    val counterTextSize = sp(14)

    /** Цвета. */
    val textColor = Color.BLACK
    val selectedColor = Color.rgb(0xF5, 0x90, 0x20)
    val counterColor = Color.rgb(0x33, 0x33, 0x33)
    val counterSecondaryColor = Color.GRAY
    val iconButtonColor = Color.GRAY

    /** Краска маркера выбранного пункта. */
    val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = selectedColor }

    /** Фон пункта: подсветка при нажатии. */
    fun createBackground(): Drawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(Color.argb(0x1F, 0, 0, 0)))
        addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
    }
}
