package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.navigation.R as AppResources
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Элемент меню навигации по табам для горизонтальной ориентации.
 *
 * @property text Отображаемый текст таба.
 * @property icon Отображаемая иконка таба.
 * @property counter Нотификация таба.
 * @property counterStyle Стиль нотификации таба.
 * @property viewLabel константа информационной метки, Например NEW
 * @property paints Контейнер для хранения обоев элемента меню.
 *
 * @param context Контекст создания объекта.
 * @param attrs Атрибуты xml разметки.
 *
 * @constructor Создает объект представления.
 */
internal class HorizontalTabItemView private constructor (
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    internal val controller: TabItemViewController
): View(
    ThemeContextBuilder(context, attrs, defStyleAttr).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), TabItemViewApi by controller {

    /**
     * @param context Контекст создания объекта.
     * @param attrs Атрибуты xml разметки.
     * @param defStyleAttr Атрибут для определения стиля по умолчанию из темы, примененной к контексту.
     * @param defStyleRes Ресурс стиля, примененный в случае, если атрибут не задан или не определен в теме.
     * @param paints Контейнер для хранения обоев элемента меню.
     *
     * @constructor Создает объект представления.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = AppResources.attr.tabNavStyle,
        @StyleRes defStyleRes: Int = AppResources.style.TabNavView,
        paints: TabMenuItemSharedPaints = TabMenuItemSharedPaints(
            context, attrs, defStyleAttr, defStyleRes, true
        )
    ): this(context, attrs, defStyleAttr, defStyleRes, TabItemViewController(paints))

    init {
        // The shared paints' content size is the smallest size the tab can take. Float dimensions
        // are rounded to whole pixels.
        minimumWidth = controller.paints.width.roundToInt()
        minimumHeight = controller.paints.height.roundToInt()

        controller.attach(this)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        // Redraws only when the controller reports that the new state changed something it draws.
        if (controller.drawableStateChanged()) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        controller.paints.textPaint.color = controller.textColor
        controller.paints.iconPaint.color = controller.iconColor
        // Centres the content block in the view. For example, width 120 and paints.width 80 give
        // 20.
        val contentLeft = (width - controller.paints.width) / 2f
        // With navigation icons and a day number set, the calendar drawable is drawn instead of
        // the icon glyph.
        if (controller.paints.isUsedNavigationIcons && controller.calendarDrawable.dayNumber != null) {
            // Bounds sit at the origin and the drawable is placed by translating the canvas.
            // Restoring in finally keeps the translation away from the text and counter even if
            // draw throws.
            controller.calendarDrawable.setBounds(
                0,
                0,
                controller.calendarDrawable.intrinsicWidth,
                controller.calendarDrawable.intrinsicHeight
            )
            val iconLeft = (width.toFloat() - controller.calendarDrawable.intrinsicWidth) / 2
            val iconTopPadding = controller.paints.iconTopPadding
            val calendarDrawable = controller.calendarDrawable
            val iconSaveCount = canvas.save()
            canvas.translate(iconLeft, iconTopPadding)
            try {
                calendarDrawable.draw(canvas)
            } finally {
                canvas.restoreToCount(iconSaveCount)
            }
        } else {
            val icon = controller.icon
            // The icon is a text glyph, centred by its measured width. Its baseline is the paint's
            // text size below iconTopPadding.
            val iconLeft = (width - controller.paints.iconPaint.measureText(controller.icon)) / 2
            val iconTopPadding = controller.paints.iconTopPadding
            canvas.drawText(
                icon,
                iconLeft,
                controller.paints.iconPaint.textSize + iconTopPadding,
                controller.paints.iconPaint
            )
        }
        // The label is centred by controller.textWidth, with its baseline textBottomMargin above
        // bottom.
        canvas.drawText(
            controller.textToDraw,
            (width - controller.textWidth) / 2f,
            height - controller.paints.textBottomMargin,
            controller.paints.textPaint
        )
        // Счетчик позиционируется относительно левого края содержимого таба
        val counterLeft = controller.paints.getCounterLeftPadding(controller.counterDrawable.intrinsicWidth) + contentLeft
        // The counter is drawn the same way as the calendar, with save and restore around a
        // translate.
        val counterTopMargin = controller.paints.counterTopMargin
        val counterDrawable = controller.counterDrawable
        val counterSaveCount = canvas.save()
        canvas.translate(counterLeft, counterTopMargin)
        try {
            counterDrawable.draw(canvas)
        } finally {
            canvas.restoreToCount(counterSaveCount)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)

        // Replaces the default accessibility text with the text built by the controller.
        info.text = controller.accessibilityText
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs after the view's own layout on every layout pass.
        controller.layout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed through unchanged. The height spec from the parent is ignored
        // and capped at the horizontal tab menu height.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpecUtils.makeAtMostSpec(
                resources.getDimensionPixelSize(
                    DesignResources.dimen.tab_navigation_menu_horizontal_height
                )
            )
        )
    }
}
