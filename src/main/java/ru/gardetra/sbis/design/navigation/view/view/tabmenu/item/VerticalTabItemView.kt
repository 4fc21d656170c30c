/*
 * A custom View that draws one tab-menu item: an icon on top, a label at the bottom and a counter
 * badge over them. The view keeps no item state of its own; every property and setter forwards to
 * a TabItemViewController, and onDraw reads colors, text, icon and drawables back from it.
 * onLayout runs the base pass and then the controller's layout. Drawable state changes go to the
 * controller, which decides whether a redraw is needed.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation

import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterStyle
import ru.gardetra.sbis.design.navigation.AppResources
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

import kotlin.math.roundToInt

/**
 * Пункт таб-меню с вертикальным расположением иконки и подписи.
 *
 * @param context       Контекст.
 * @param attrs         Набор атрибутов, передаваемых из layout.
 * @param defStyleAttr  Базовые стили компонента, описанные в рамках операционной системы.
 * @param defStyleRes   Базовые стили компонента, описанные в рамках библиотеки.
 * @param paints        Параметры для настройки отображения таб-пунктов.
 */
class VerticalTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = AppResources.attr.tabNavStyle,
    @StyleRes defStyleRes: Int = AppResources.style.TabNavView,
    paints: TabMenuItemSharedPaints =
        TabMenuItemSharedPaints(context, attrs, defStyleAttr, defStyleRes, false)
) : View(
    ThemeContextBuilder(context, attrs, defStyleAttr).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), TabItemViewApi {

    /**
     * Holds all item state and the paints; the view only forwards to it.
     */
    private val tabItemController = TabItemViewController(paints)

    init {
        // Paint sizes are floats, so they are rounded to the nearest pixel, e.g. 55.5 becomes 56.
        minimumWidth = tabItemController.paints.width.roundToInt()
        minimumHeight = tabItemController.paints.height.roundToInt()
        tabItemController.attach(this)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Redraws only when the controller reports that its colors or state actually changed.
        if (tabItemController.drawableStateChanged()) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val controller = tabItemController
        // Paint colors are reassigned on every draw so they match the controller's current state
        // before anything is drawn.
        controller.paints.textPaint.color = controller.textColor
        controller.paints.iconPaint.color = controller.iconColor
        // Иконка-календарь с номером дня рисуется вместо шрифтовой иконки.
        if (controller.paints.isUsedNavigationIcons && controller.calendarDrawable.dayNumber != null) {
            val calendarDrawable = controller.calendarDrawable
            // Bounds start at the origin; the translation below does the positioning.
            calendarDrawable.setBounds(0, 0, calendarDrawable.intrinsicWidth, calendarDrawable.intrinsicHeight)
            // Centers horizontally: width 100 and intrinsic width 24 give x = 38; the top sits at
            // iconTopPadding.
            canvas.withTranslation(
                (width.toFloat() - calendarDrawable.intrinsicWidth) / 2,
                controller.paints.iconTopPadding
            ) {
                calendarDrawable.draw(this)
            }
        } else {
            val icon = controller.icon
            val iconPaint = controller.paints.iconPaint
            // drawText takes a baseline, so the text size is added to the top padding to keep the
            // glyph below the padding.
            canvas.drawText(
                icon,
                (width - iconPaint.measureText(icon)) / 2,
                iconPaint.textSize + controller.paints.iconTopPadding,
                iconPaint
            )
        }
        // The label is centered by its precomputed width, with its baseline textBottomMargin above
        // the bottom edge.
        canvas.drawText(
            controller.textToDraw,
            (width - controller.textWidth) / 2f,
            height - controller.paints.textBottomMargin,
            controller.paints.textPaint
        )
        val counterDrawable = controller.counterDrawable
        // The counter is drawn last so it overlaps the icon; its left offset comes from paints and
        // depends on the counter's width.
        canvas.withTranslation(
            controller.paints.getCounterLeftPadding(counterDrawable.intrinsicWidth),
            controller.paints.counterTopMargin
        ) {
            counterDrawable.draw(this)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Replaces the default node text with the controller's accessibility text.
        info.text = tabItemController.accessibilityText
    }

    /**
     * The no-argument layout from TabItemViewApi, distinct from View's layout overloads.
     */
    override fun layout() {
        tabItemController.layout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after the base pass, so the controller sees the final size.
        layout()
    }

    /**
     * Properties below store nothing in the view; reads and writes go straight to the controller.
     */
    override var counter: Int
        set(value) {
            tabItemController.counter = value
        }
        get() = tabItemController.counter

    override var icon: String
        set(value) {
            tabItemController.icon = value
        }
        get() = tabItemController.icon

    override var paints: TabMenuItemSharedPaints
        get() = tabItemController.paints
        set(value) {
            tabItemController.paints = value
        }

    override var counterStyle: SbisCounterStyle
        get() = tabItemController.counterStyle
        set(value) {
            tabItemController.counterStyle = value
        }

    override var viewLabel: NavigationItemLabel?
        get() = tabItemController.viewLabel
        set(value) {
            tabItemController.viewLabel = value
        }

    override fun setIconRes(@StringRes iconRes: Int) {
        tabItemController.setIconRes(iconRes)
    }

    override fun setIconCalendarDay(@StringRes calendarDay: Int?) {
        tabItemController.setIconCalendarDay(calendarDay)
    }

    override val text: String
        get() = tabItemController.text
}
