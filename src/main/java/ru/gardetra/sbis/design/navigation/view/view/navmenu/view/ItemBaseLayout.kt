package ru.gardetra.sbis.design.navigation.view.view.navmenu.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle

/**
 * Основное содержимое пункта меню навигации: иконка [iconView] (или календарь [calendarDrawable]),
 * заголовок [titleView] и стрелка раскрытия дополнительного содержимого [expandContentIcon].
 */
class ItemBaseLayout(context: Context, val style: NavViewSharedStyle) {

    private val colors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(style.selectedColor, style.textColor)
    )

    /** Иконка пункта. */
    val iconView = TextLayout {
        paint.typeface = style.iconTypeface
        paint.textSize = style.iconTextSize
    }.apply { colorStateList = colors }

    /** Заголовок пункта. */
    val titleView = TextLayout {
        paint.textSize = style.titleTextSize
    }.apply { colorStateList = colors }

    /** Стрелка раскрытия дополнительного содержимого. */
    val expandContentIcon = TextLayout {
        paint.typeface = style.iconTypeface
        paint.textSize = style.iconTextSize
        includeFontPad = false
        text = context.getString(R.string.design_mobile_icon_arrow_down_expand)
        isVisible = false
    }.apply { colorStateList = colors }

    /** Иконка-календарь, показывается вместо [iconView], когда задан день. */
    val calendarDrawable = CalendarDayDrawable(style.iconSize, style.textColor, style.selectedColor)

    /** Правая граница заголовков пунктов одного уровня, null - без выравнивания. */
    var rightAlignment: Int? = null
        private set

    /** Отступ содержимого слева: до начала заголовка. */
    val contentLeftOffset: Int
        get() = style.iconMarginStart + style.iconSize + style.iconMarginEnd

    /** Ширина места под стрелку раскрытия. */
    val contentIconWidth: Int
        get() = if (expandContentIcon.isVisible) expandContentIcon.width else 0

    /** Выравнивать заголовок по правой границе [value] (null - не выравнивать). */
    fun setRightAlignment(value: Int?) {
        if (rightAlignment == value) return
        rightAlignment = value
        titleView.configure { maxWidth = value }
    }

    /** Разместить содержимое в прямоугольнике [left], [top], [right], [bottom]. */
    fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        val height = bottom - top
        val iconLeft = left + style.iconMarginStart
        iconView.buildLayout()
        iconView.layout(iconLeft, top + (height - iconView.height) / 2)
        calendarDrawable.setBounds(iconLeft, top + (height - style.iconSize) / 2, iconLeft + style.iconSize, top + (height + style.iconSize) / 2)
        val titleLeft = left + contentLeftOffset
        val titleWidth = (right - titleLeft - contentIconWidth).coerceAtLeast(0)
        titleView.buildLayout(width = rightAlignment?.let { minOf(it, titleWidth) } ?: titleWidth)
        titleView.layout(titleLeft, top + (height - titleView.height) / 2)
        expandContentIcon.layout(titleView.right, top + (height - expandContentIcon.height) / 2)
    }

    /** Нарисовать содержимое. */
    fun draw(canvas: Canvas) {
        if (calendarDrawable.dayNumber != null) calendarDrawable.draw(canvas) else iconView.draw(canvas)
        titleView.draw(canvas)
        expandContentIcon.draw(canvas)
    }
}
