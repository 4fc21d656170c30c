package ru.gardetra.sbis.design.navigation.view.view.navmenu.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle

/**
 * Счётчики пункта меню навигации: основной [counterLeftView] и второстепенный [counterRightView],
 * справа налево от правого края.
 */
class CounterLayout(context: Context, val style: NavViewSharedStyle) {

    /** Основной счётчик. */
    val counterLeftView = TextLayout {
        paint.textSize = style.counterTextSize
    }.apply { colorStateList = ColorStateList.valueOf(style.counterColor) }

    /** Второстепенный счётчик. */
    val counterRightView = TextLayout {
        paint.textSize = style.counterTextSize
    }.apply { colorStateList = ColorStateList.valueOf(style.counterSecondaryColor) }

    /** Стоят ли счётчики у самого края (справа нет кнопки). */
    var inEdge = true

    /** Занимаемая ширина. */
    var width = 0
        private set

    /** Тексты счётчиков; пустой текст скрывает счётчик. */
    fun setCounters(counter: String, counterSecondary: String) {
        counterLeftView.configure { text = counter; isVisible = counter.isNotEmpty() }
        counterRightView.configure { text = counterSecondary; isVisible = counterSecondary.isNotEmpty() }
    }

    /** Разместить счётчики по вертикальному центру строки высотой [height] от [top], правым краем к [right]. */
    fun layout(top: Int, right: Int, height: Int) {
        counterLeftView.buildLayout()
        counterRightView.buildLayout()
        val gap = if (inEdge) style.backgroundMargins else 0
        var x = right - gap
        val rightWidth = if (counterRightView.isVisible) counterRightView.width else 0
        val leftWidth = if (counterLeftView.isVisible) counterLeftView.width else 0
        x -= rightWidth
        counterRightView.layout(x, top + (height - counterRightView.height) / 2)
        x -= leftWidth + if (leftWidth > 0 && rightWidth > 0) style.backgroundMargins else 0
        counterLeftView.layout(x, top + (height - counterLeftView.height) / 2)
        width = right - x
    }

    /** Нарисовать счётчики. */
    fun draw(canvas: Canvas) {
        counterLeftView.draw(canvas)
        counterRightView.draw(canvas)
    }
}
