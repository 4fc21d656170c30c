package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.util.dpToPx

/**
 * Общие для элементов меню навигации по табам краски и размеры: иконка над подписью, счётчик
 * справа сверху от иконки. В горизонтальной ориентации ([isHorizontal]) таб ниже.
 */
class TabMenuItemSharedPaints(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    val isHorizontal: Boolean
) {

    private val metrics = context.resources.displayMetrics

    private fun sp(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), metrics)

    /** Краска подписи. */
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        textSize = sp(11)
    }

    /** Краска символа иконки. */
    val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = sp(24)
    }

    /** Рисуются ли иконки навигации (в том числе календарь с днём). */
    val isUsedNavigationIcons: Boolean = true

    /** Отступ иконки сверху. */
    val iconTopPadding = context.dpToPx(if (isHorizontal) 6 else 8)

    /** Отступ базовой линии подписи от низа таба. */
    val textBottomMargin = context.dpToPx(if (isHorizontal) 6 else 8)

    /** Отступ счётчика сверху. */
    val counterTopMargin = context.dpToPx(4)

    /** Ширина содержимого таба: наименьшая ширина таба. */
    val width = context.dpToPx(64)

    /** Высота содержимого таба: наименьшая высота таба. */
    val height = context.dpToPx(if (isHorizontal) 48 else 56)

    /** Левый край счётчика шириной [counterWidth] в содержимом: у правого края иконки. */
    fun getCounterLeftPadding(counterWidth: Int): Float = (width + iconPaint.textSize) / 2 - counterWidth.coerceAtLeast(0) / 2f
}
