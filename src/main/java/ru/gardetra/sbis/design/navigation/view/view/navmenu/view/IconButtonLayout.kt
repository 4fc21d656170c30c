package ru.gardetra.sbis.design.navigation.view.view.navmenu.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle

/**
 * Кнопка с иконкой [iconView] у правого края пункта меню навигации; без иконки не занимает места.
 */
class IconButtonLayout(context: Context, val style: NavViewSharedStyle) {

    /** Иконка кнопки. */
    val iconView = TextLayout {
        paint.typeface = style.iconTypeface
        paint.textSize = style.iconTextSize
        includeFontPad = false
        isVisible = false
    }.apply { colorStateList = ColorStateList.valueOf(style.iconButtonColor) }

    /** Занимаемая ширина, 0 - кнопки нет. */
    var width = 0
        private set

    /** Разместить кнопку по вертикальному центру строки высотой [height] от [top], правым краем к [right]. */
    fun layout(top: Int, right: Int, height: Int) {
        if (!iconView.isVisible || iconView.text.isEmpty()) {
            width = 0
            return
        }
        iconView.buildLayout()
        width = style.itemHeight
        iconView.layout(right - (width + iconView.width) / 2, top + (height - iconView.height) / 2)
    }

    /** Нарисовать кнопку. */
    fun draw(canvas: Canvas) {
        if (width > 0) iconView.draw(canvas)
    }
}
