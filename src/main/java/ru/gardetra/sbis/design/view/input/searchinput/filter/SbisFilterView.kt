package ru.gardetra.sbis.design.view.input.searchinput.filter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.facebook.drawee.drawable.RoundedColorDrawable
import search.filter.layout.SetFilterIconTextLambda
import search.filter.layout.SetFilterTextLambda
import search.filter.layout.SetIconTypefaceLambda
import search.filter.layout.SetMaxWidthLambda
import search.filter.layout.SetRobotoTypefaceLambda
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.view.input.R

/**
 * Вью фильтра: текст выбранных фильтров и иконка.
 */
class SbisFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = R.attr.filterViewTheme,
    @StyleRes defStyleRes: Int = R.style.FilterViewDefaultTheme) :
    View(context, attrs, defStyleAttr, defStyleRes), FilterAPI {

    /**
     * Rectangle for the bottom divider strip; it is recomputed in onLayout and drawn only while
     * dividerVisible is true.
     */
    private val dividerRect = Rect()
    private val dividerPaint = Paint()

    /**
     * Holds the sizes and colours read from the theme attributes; init reads it to configure the
     * layouts, paint and measurements, so initStyle must run first.
     */
    internal val styleHolder = FilterViewStyleHolder()

    private val selectedFiltersLayout = TextLayout(SetRobotoTypefaceLambda(context))
    private val filterIconLayout = TextLayout(SetIconTypefaceLambda(context))

    /**
     * Sends touches to the text and icon layouts; onTouchEvent asks it first.
     */
    private val touchManager = TextLayoutTouchManager(
        this, true, arrayOf(
            selectedFiltersLayout,
            filterIconLayout
        )
    )

    private var dividerVisible = false
    private val touchRect: Rect = Rect()

    /**
     * Starts with zero radius and magenta; setColor replaces the colour and setRadius replaces the
     * radius.
     */
    private val backgroundDrawable: RoundedColorDrawable = RoundedColorDrawable(0f, Color.MAGENTA)


    /**
     * Stays 0 until setSize runs. It sets the measured height and is used to centre both layouts
     * vertically: with 40 and a layout height of 20, the layout's top is (40 - 20) / 2 = 10.
     */
    private var filterHeight: Int = 0
    /**
     * The public FilterAPI methods below pass straight through to this controller, which is
     * attached to the view in init.
     */
    private val controller = FilterController()

    /**
     * Видимость разделителя в нижней части фильтра.
     */
    var dividerIsVisible: Boolean
        get() = dividerVisible
        set(value) {
            // Only stores the flag; the change shows up on the next draw.
            dividerVisible = value
        }

    /**
     * [TextLayout] иконки.
     */
    internal val filterIcon get() = filterIconLayout

    /**
     * [TextLayout] текста фильтров.
     */
    internal val selectedFilters get() = selectedFiltersLayout

    override fun hasFilters(): Boolean = controller.hasFilters()

    override fun filterString(): String = controller.filterString()


    init {
        isClickable = true
        // Must run before the layout and paint setup below, because every value they read comes
        // from styleHolder.
        styleHolder.initStyle(context, attrs, defStyleAttr, defStyleRes)

        controller.attachView(this)

        filterIconLayout.textPaint.textSize = styleHolder.iconHeight
        filterIconLayout.colorStateList = styleHolder.iconColors
        filterIconLayout.configure(SetFilterIconTextLambda(this))

        selectedFiltersLayout.textPaint.textSize = styleHolder.filtersTextSize
        selectedFiltersLayout.colorStateList = styleHolder.filterColors

        dividerPaint.color = styleHolder.dividerColor

        background = backgroundDrawable
    }

    /** @SelfDocumented */
    override fun draw(canvas: Canvas) {
        // Draw order puts the background from super first, then text and icon, with the divider
        // painted last on top.
        super.draw(canvas)
        selectedFiltersLayout.draw(canvas)
        filterIconLayout.draw(canvas)
        if (dividerVisible) canvas.drawRect(dividerRect, dividerPaint)
    }

    /** @SelfDocumented */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var offsetLeft: Int

        // With filters, the text starts at filterOffsetLeft and the icon follows its right edge.
        // Without filters, the icon starts at iconOffsetLeft and the text layout is placed at the
        // origin.
        if (hasFilters()) {
            selectedFiltersLayout.layout(
                styleHolder.filterOffsetLeft,
                (filterHeight - selectedFiltersLayout.height) / 2
            )
            offsetLeft = selectedFiltersLayout.right
        } else {
            offsetLeft = styleHolder.iconOffsetLeft
            selectedFiltersLayout.layout(0, 0)
        }

        filterIconLayout.layout(offsetLeft, (filterHeight - filterIconLayout.height) / 2)

        // The divider's top edge is filterHeight minus dividerHeight. For example, 40 - 1 puts it
        // at 39.
        val totalHeight = filterHeight - styleHolder.dividerHeight
        dividerRect.set(0, totalHeight, right, bottom)
        // touchRect keeps left and top at 0 and extends to the given right and bottom. It is then
        // passed to the text layout as its static touch rect.
        touchRect.right = right
        touchRect.bottom = bottom
        selectedFiltersLayout.setStaticTouchRect(touchRect)
    }

    /** @SelfDocumented */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Width is the icon width plus iconOffsetRight, plus either the text's desired width and
        // filterOffsetLeft or just iconOffsetLeft. For example, with no filters, 24 + 8 + 12 = 44,
        // which is capped at 30 if the spec size is 30.
        val availableIconWidth = filterIconLayout.width + styleHolder.iconOffsetRight

        val offsetLeft =
            if (hasFilters()) selectedFiltersLayout.getDesiredWidth() + styleHolder.filterOffsetLeft
            else styleHolder.iconOffsetLeft

        val totalWidth = (availableIconWidth + offsetLeft)
            .coerceAtMost(MeasureSpec.getSize(widthMeasureSpec))

        // Limits the filter text to the computed total width.
        selectedFiltersLayout.configure(SetMaxWidthLambda(totalWidth, this))
        // Height ignores heightMeasureSpec and is always filterHeight.
        setMeasuredDimension(
            totalWidth,
            filterHeight
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        touchManager.onTouch(this, event) || super.onTouchEvent(event)

    internal fun setColor(filterColor: FilterColorType) {
        val color =
            if (filterColor == FilterColorType.BASE)
                styleHolder.backgroundColor
            else styleHolder.backgroundColorAdditional

        backgroundDrawable.color = color
    }

    internal fun setFilled(isFilled: Boolean) {
        // Reconfigures the icon text for the filled or empty state.
        filterIconLayout.configure(
            SetFilterTextLambda(
                isFilled,
                this
            )
        )
    }

    internal fun setRadius(radius: Float) = backgroundDrawable.setRadius(radius)


    /**
     * Размер фильтра
     */
    fun setSize(filterSize: FilterSize) {
        // Any size other than MEDIUM maps to the small height. Only the field is updated here; it
        // is read during the next measure and layout.
        filterHeight =
            if (filterSize == FilterSize.MEDIUM) styleHolder.filterHeight
            else styleHolder.filterHeightSmall
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Passes the enabled state on to both layouts so that their colour state lists follow it.
        filterIconLayout.isEnabled = enabled
        selectedFilters.isEnabled = enabled
    }

    override fun setIcon(icon: String) {
        // Like the overrides below, this only delegates to the controller.
        controller.setIcon(icon)
    }

    override fun setFilterColorType(filterColorType: FilterColorType) {
        controller.setFilterColorType(filterColorType)
    }

    override fun isFilterDefault(): Boolean = controller.isFilterDefault()


    override fun setClickListener(listener: ((SbisFilterView) -> Unit)?) {
        controller.setClickListener(listener)
    }


    override fun getClickListener(): ((SbisFilterView) -> Unit)? = controller.getClickListener()


    override fun setFilterDefault(isDefault: Boolean) {
        controller.setFilterDefault(isDefault)
    }


    /**
     * asDefault is handed to the controller along with the list.
     */
    override fun setSelectedFilters(filters: List<String>, asDefault: Boolean) {
        controller.setSelectedFilters(filters, asDefault)
    }


    override fun setDividerVisible(needToShow: Boolean) {
        controller.setDividerVisible(needToShow)
    }


    override fun setFilterSize(filterSize: FilterSize) {
        controller.setFilterSize(filterSize)
    }


    override fun showCurrentFilters(visible: Boolean) {
        controller.showCurrentFilters(visible)
    }


}
