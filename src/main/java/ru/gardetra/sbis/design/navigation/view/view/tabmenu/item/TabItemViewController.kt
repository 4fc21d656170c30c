package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.counters.sbiscounter.PrimarySbisCounterStyle
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterDrawable
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterStyle
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.CalendarDayDrawable
import kotlin.math.roundToInt

/**
 * Контроллер элемента меню навигации по табам: хранит иконку, подпись и счётчик, считает цвета по
 * состоянию (выбран ли таб) и подпись, умещающуюся в ширину таба.
 */
class TabItemViewController(paints: TabMenuItemSharedPaints) : TabItemViewApi {

    private lateinit var view: View

    override var paints: TabMenuItemSharedPaints = paints
        set(value) {
            field = value
            if (::view.isInitialized) view.requestLayout()
        }

    /** Календарь, рисуемый вместо иконки, если задан день. */
    lateinit var calendarDrawable: CalendarDayDrawable
        private set

    /** Счётчик таба. */
    lateinit var counterDrawable: SbisCounterDrawable
        private set

    /** Цвет подписи по состоянию таба. */
    var textColor: Int = TEXT_COLOR
        private set

    /** Цвет иконки по состоянию таба. */
    var iconColor: Int = TEXT_COLOR
        private set

    /** Подпись, сокращённая по ширине таба в [layout]. */
    var textToDraw: String = ""
        private set

    /** Ширина [textToDraw]. */
    var textWidth: Float = 0f
        private set

    override var icon: String = ""
        set(value) {
            field = value
            if (::view.isInitialized) view.invalidate()
        }

    override var counter: Int = 0
        set(value) {
            field = value
            counterDrawable.count = value
            view.invalidate()
        }

    override var counterStyle: SbisCounterStyle = PrimarySbisCounterStyle
        set(value) {
            field = value
            counterDrawable.colorFilter = PorterDuffColorFilter(value.textColor, PorterDuff.Mode.SRC_IN)
            view.invalidate()
        }

    override var viewLabel: NavigationItemLabel? = null
        set(value) {
            field = value
            view.contentDescription = text
            view.requestLayout()
        }

    override val text: String
        get() {
            val label = viewLabel ?: return ""
            val string = if (label.isAlignedRight) label.labelForRightAlignment ?: label.default else label.default
            return string?.getString(view.context).orEmpty()
        }

    /** Текст для служб доступности: подпись и значение счётчика, если он есть. */
    val accessibilityText: String
        get() = if (counter > 0) "$text $counter" else text

    /** Привязать контроллер к [view] таба. */
    fun attach(view: View) {
        this.view = view
        val iconSize = paints.iconPaint.textSize.roundToInt()
        calendarDrawable = CalendarDayDrawable(iconSize, TEXT_COLOR, SELECTED_COLOR)
        counterDrawable = SbisCounterDrawable(view.context)
        counterStyle = counterStyle
        drawableStateChanged()
    }

    /** Пересчитать цвета по состоянию view; true - цвета изменились и таб нужно перерисовать. */
    fun drawableStateChanged(): Boolean {
        val selected = view.isSelected
        val color = if (selected) SELECTED_COLOR else TEXT_COLOR
        calendarDrawable.setIsSelected(selected)
        if (color == textColor && color == iconColor) return false
        textColor = color
        iconColor = color
        return true
    }

    override fun setIconRes(@StringRes iconRes: Int) {
        icon = if (iconRes != 0) view.context.getString(iconRes) else ""
    }

    override fun setIconCalendarDay(calendarDay: Int?) {
        calendarDrawable.dayNumber = calendarDay
        view.invalidate()
    }

    override fun layout() {
        textToDraw = TextUtils.ellipsize(text, paints.textPaint, view.width.toFloat(), TextUtils.TruncateAt.END).toString()
        textWidth = paints.textPaint.measureText(textToDraw)
    }

    private companion object {
        val TEXT_COLOR = Color.GRAY
        val SELECTED_COLOR = Color.rgb(0xF5, 0x90, 0x20)
    }
}
