/*
 * Renders one navigation menu item as a ViewGroup that draws three helper layouts (counters, a
 * right-edge icon button, and the base icon/title/calendar/expand arrow) straight onto its own
 * canvas, while real child views hold only the optional expandable content. The public state
 * properties are delegated to a controller that is attached to this view during construction.
 * onMeasure sizes the view to one row, plus the content height when expanded. onLayout places the
 * helpers from right to left (icon button, counters, then the base layout in the leftover width)
 * and then reports the title's right edge to the controller.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.children

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeAtMostSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutAutoTestsHelper
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.navigation.R as R_2
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.CounterLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.IconButtonLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.ItemBaseLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * View пункта меню навигационной панели.
 *
 * @property style общий стиль вьюхи, используемый всеми её дочерними элементами.
 * @property controller контроллер, управляющий состоянием пункта меню.
 * @property counterLayout внутреннее вью [CounterLayout], отрисовывающее счётчики.
 * @property iconButtonLayout внутреннее вью [IconButtonLayout], отрисовывающее кнопку с иконкой в правом крае вью.
 * @property itemBaseLayout - внутреннее вью [ItemBaseLayout], отрисовывающее содержимое данного item'а:
 * иконку, текст, календарь, а также стрелочку для раскрытия дополнительного контента,
 * если он будет показан.
 * */
class NavMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R_2.attr.navItemTheme,
    @StyleRes defStyleRes: Int = 0,
    private val controller: NavMenuItemViewController = NavMenuItemViewController(
        ItemTitleRightAlignmentHolder()
    ),
    private val style: NavViewSharedStyle = NavViewSharedStyle(context)
) : ViewGroup(ThemeContextBuilder(context, attrs, defStyleAttr).build(), attrs, defStyleAttr, defStyleRes),
    NavViewItemViewApi {

    /**
     * The three helper layouts are not added with addView; they are positioned in onLayout and
     * painted in onDraw, so they never show up in childCount.
     */
    internal val counterLayout = CounterLayout(this.context, style)
    /**
     * Setting this view as the calendar drawable's callback lets the drawable request redraws;
     * verifyDrawable below accepts it so those invalidations are honoured.
     */
    internal val itemBaseLayout = ItemBaseLayout(this.context, style).also { it.calendarDrawable.callback = this }
    internal val iconButtonLayout = IconButtonLayout(this.context, style)
    /**
     * The touch manager resolves hits on the expand arrow, the icon button and the title before
     * default click handling runs.
     */
    private val touchManager = TextLayoutTouchManager(this, itemBaseLayout.expandContentIcon, iconButtonLayout.iconView, itemBaseLayout.titleView)
    /**
     * The selection marker is a vertical bar at the left edge, inset by verticalMarkerMargin at
     * top and bottom; with itemHeight 48, margin 10 and width 4 the rect is (0, 10, 4, 38).
     */
    private val selectionRect = RectF(
        0F,
        style.verticalMarkerMargin.toFloat(),
        style.selectionWidth.toFloat(),
        (style.itemHeight - style.verticalMarkerMargin).toFloat()
    )

    /** @SelfDocumented */
    override var content: NavigationItemContent? by controller::content

    /** @SelfDocumented */
    override var ordinal: Int by controller::ordinal

    /** @SelfDocumented */
    override var contentVisible: Boolean by controller::contentVisible

    /** @SelfDocumented */
    override var contentExpanded: Boolean by controller::contentExpanded

    /** @SelfDocumented */
    override var expandIconButtonClickListener
        by controller::expandIconButtonClickListener

    /** @SelfDocumented */
    override var counter: String by controller::counter

    /** @SelfDocumented */
    override var counterSecondary: String by controller::counterSecondary

    /** @SelfDocumented */
    override var buttonIconRes: Int by controller::buttonIconRes

    /** @SelfDocumented */
    override var iconButtonClickListener
        by controller::iconButtonClickListener

    /**
     * Property initializers above run first, so the helper layouts already exist when the
     * controller attaches and starts pushing state into this view.
     */
    init {
        controller.attach(this)
        // The accessibility delegate exposes the icon button, the title and both counters as
        // separate nodes.
        accessibilityDelegate = TextLayoutAutoTestsHelper(
            this, iconButtonLayout.iconView, itemBaseLayout.titleView, counterLayout.counterLeftView, counterLayout.counterRightView
        )
        background = style.createBackground()
    }

    /** @SelfDocumented */
    override fun setRightAlignment(parentOrdinal: Int): Disposable? = controller.setRightAlignment(parentOrdinal)

    /** @SelfDocumented */
    override fun setLabel(label: NavigationItemLabel?) = controller.setLabel(label)

    /** @SelfDocumented */
    override fun setIconRes(@StringRes iconRes: Int) = controller.setIconRes(iconRes)

    /** @SelfDocumented */
    override fun setIconCalendarDay(@StringRes calendarDay: Int?) = controller.setIconCalendarDay(calendarDay)

    /**
     * @suppress
     * Метод, возвращающий отступ элемента, начиная с которого по оси x начинается текст основного контента.
     */
    private fun getTitleOffset() = style.iconMarginStart + style.iconSize + style.iconMarginEnd

    /** @SelfDocumented */
    fun showContent(content: NavigationItemContent) {
        // The content view is created only when there is no child yet; later calls reuse the child
        // at index 0 and pass the new content to no view.
        if (childCount == 0) {
            val inflater = LayoutInflater.from(context)
            val contentView = content.createContentView(inflater, this)
            addView(contentView)
        }
        getChildAt(0).visibility = View.VISIBLE
    }

    /** @SelfDocumented */
    fun hideContent() {
        // Content is removed rather than hidden, so the next showContent inflates it again.
        if (childCount > 0) {
            removeAllViews()
        }
    }

    /**
     * @suppress
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // If the touch manager does not consume the event, normal View touch handling takes over.
        return touchManager.onTouch(this, event) || super.onTouchEvent(event)
    }

    /**
     * Without this override, invalidations from the calendar drawable would be ignored because it
     * is not a background or foreground drawable.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return who == itemBaseLayout.calendarDrawable || super.verifyDrawable(who)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val selectorWidth = style.selectionWidth
        val iconButtonWidth = iconButtonLayout.width
        // False while an icon button occupies the right edge, true otherwise.
        counterLayout.inEdge = iconButtonWidth <= 0

        // The icon button is aligned to the right edge minus backgroundMargins, and the counters
        // end where it starts.
        iconButtonLayout.layout(0, measuredWidth - style.backgroundMargins, style.itemHeight)
        // Example: measuredWidth 300, backgroundMargins 8 and iconButtonWidth 40 give the counters
        // a right bound of 252.
        counterLayout.layout(0, measuredWidth - iconButtonWidth - style.backgroundMargins, style.itemHeight)

        val counterWidth = counterLayout.width

        // The base layout begins after the selection marker and fills what is left; with
        // counterWidth 30 in the example above its right bound is 222.
        itemBaseLayout.layout(selectorWidth, 0, measuredWidth - iconButtonWidth - counterWidth - style.backgroundMargins, style.itemHeight)

        //Добавляем дополнительный контент, при условии его наличия
        if (childCount > 0 && controller.contentExpanded) {
            // Expanded content sits below the item row and is indented by the title offset, so it
            // lines up with the title text.
            val childView = getChildAt(0)
            childView.layout(
                getTitleOffset(),
                style.itemHeight,
                measuredWidth,
                style.itemHeight + childView.measuredHeight
            )
        }

        // The title's right coordinate is only known after layout, so it is passed to the
        // controller here, once per layout pass.
        controller.publishRightAlignment(itemBaseLayout.titleView.right)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is taken from the spec whatever its mode, so this view always fills the width
        // its parent offers.
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        //Измеряем дочерние элементы, у которых максимальная доступная ширина равна ширине нашего вью
        //за вычетом отступа заголовка
        measureChildren(makeAtMostSpec(desiredWidth - getTitleOffset()), makeUnspecifiedSpec())

        // A collapsed item is always exactly one row high, even when a content child exists.
        var desiredHeight = style.itemHeight

        if (childCount > 0 && controller.contentExpanded) {
            //Добавляем к desiredHeight высоту всех дочерних элементов и отступ фона
            desiredHeight += children.sumBy { view: View ->
                view.measuredHeight
            }
            // Example: itemHeight 48, content 100 and backgroundMargins 8 give a height of 156.
            desiredHeight += style.backgroundMargins
        }

        setMeasuredDimension(
            desiredWidth,
            desiredHeight
        )
    }

    /**
     * The helpers are painted in this order, and the selection marker is drawn last so it sits on
     * top.
     */
    override fun onDraw(canvas: Canvas) {
        itemBaseLayout.draw(canvas)
        iconButtonLayout.draw(canvas)
        counterLayout.draw(canvas)

        // A corner radius of half the marker width rounds both ends of the bar.
        if (isSelected) {
            //Отрисовываем маркер выбранного пункта
            canvas.drawRoundRect(selectionRect, style.selectionWidth / 2f, style.selectionWidth / 2f, style.selectorPaint)
        }
    }

    override fun setSelected(selected: Boolean) {
        // super is called first so the view's own selected state and drawable state update before
        // the helpers change.
        super.setSelected(selected)

        // Selection is copied to each helper view by hand, because they are not children and would
        // not receive it through dispatch.
        itemBaseLayout.iconView.isSelected = selected
        itemBaseLayout.titleView.isSelected = selected
        itemBaseLayout.expandContentIcon.isSelected = selected
        //Отслеживает selected, чтоб отрисовать selected/not selected иконку
        itemBaseLayout.calendarDrawable.setIsSelected(selected)
    }
}
