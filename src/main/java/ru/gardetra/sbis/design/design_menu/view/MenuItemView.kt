/*
 * Draws one menu item as a ViewGroup whose title, comment, icon, selection marker and arrow are
 * TextLayout objects placed and painted by the view itself; the checkbox is a separate
 * SbisCheckboxView that is measured and laid out here. setParams reads a BaseMenuItem and the
 * selection type into the has* flags and hierarchyIndent, configures the needed layouts and
 * requests a new layout pass. onMeasure then runs measureWidth, which fixes the title's line
 * breaks, before measureHeight, which reads that line count. onLayout places the left parts from
 * the start edge and the right parts from the end edge, and onDraw paints only the parts whose
 * flags are set. The lazily created layouts are only touched behind these flags, so parts an item
 * never uses are never built.
 */
package ru.gardetra.sbis.design.design_menu.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.ViewCompat
import menu.item.layout.ArrowIconLayoutFactory
import menu.item.layout.CheckboxFactory
import menu.item.layout.CommentLayoutFactory
import menu.item.layout.ContentWidthCalculator
import menu.item.layout.IconLayoutFactory
import menu.item.layout.IconStyler
import menu.item.layout.MarkerLayoutFactory
import menu.item.layout.MaxWidthSetter
import menu.item.layout.SelectionIconStyler
import menu.item.layout.SubTitleTextApplier
import menu.item.layout.TitleStyler
import menu.item.layout.TitleTextStyler
import org.jetbrains.annotations.TestOnly
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.ContainerType
import ru.gardetra.sbis.design.design_menu.utils.MenuItemViewAccessibilityDelegate
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * View пункта меню, отрисовывающая его содержимое через [TextLayout].
 *
 * @param ctx Контекст приложения.
 * @param styleHolder Стилевое представление меню.
 * @param markerAlignment Стурктура определяющая расположение селекторов
 * для другого типа отображения, чем в доступных настройках ([BaseMenuItem.Settings]).
 * @param containerType Тип из которого вызвали макет
 * @param twoLinesItemsTitle Флаг отображения первой строки заголовка меню в двух строках.
 */
@SuppressLint("ViewConstructor")
internal class MenuItemView(
        ctx: Context,
        internal val styleHolder: SbisMenuStyleHolder,
        private val markerAlignment: HorizontalPosition,
        private val containerType: ContainerType,
        twoLinesItemsTitle: Boolean
) : ViewGroup(ctx) {

    /**
     * Kept for getCheckboxViewSize, which needs a Context to resolve the checkbox size dimension.
     */
    private val context: Context = ctx

    /**
     * Макет текста заголовка меню.
     */
    internal val titleLayout: TextLayout = TextLayout(TitleTextStyler(this, twoLinesItemsTitle)).apply {
        id = R.id.menu_item_title
    }

    /**
     * Макет текста для комментария меню.
     */
    @get:TestOnly
    internal val commentLayout: TextLayout by lazy(mode = LazyThreadSafetyMode.NONE, CommentLayoutFactory(this))

    /**
     * Макет иконки меню.
     */
    @get:TestOnly
    internal val iconLayout: TextLayout by lazy(mode = LazyThreadSafetyMode.NONE, IconLayoutFactory(this))

    /**
     * Макет иконки стрелки.
     */
    @get:TestOnly
    internal val arrowIconLayout: TextLayout by lazy(mode = LazyThreadSafetyMode.NONE, ArrowIconLayoutFactory(this))

    /**
     * Макет маркера одиночного выбора.
     */
    @get:TestOnly
    internal val markerLayout: TextLayout by lazy(mode = LazyThreadSafetyMode.NONE, MarkerLayoutFactory(this))

    /**
     * Макет селектора множественного выбора.
     */
    @get:TestOnly
    internal val checkboxView: SbisCheckboxView by lazy(mode = LazyThreadSafetyMode.NONE, CheckboxFactory(this))

    /**
     * Минимальная высота пункта меню.
     */
    @Px
    private val itemHeightMin: Int = styleHolder.itemMinHeight
    /**
     * Величина отступа пункта по иерархии.
     */
    @Px
    private var hierarchyIndent: Int = 0


    /**
     * Параметры элемента меню.
     */
    private var hasCheckbox: Boolean = false
    /**
     * All of these flags are reassigned together in setParams and then read by measureWidth,
     * onLayout and onDraw, so they describe the item from the last setParams call.
     */
    private var hasComment: Boolean = false
    private var hasIcon: Boolean = false
    /**
     * Set only when an icon slot exists and the item's iconAlignment is LEFT; it excludes
     * hasRightIcon, since an alignment cannot be both.
     */
    internal var hasLeftIcon: Boolean = false
    private var hasRightIcon: Boolean = false
    /**
     * True for any single selection type; the side comes from the constructor's markerAlignment,
     * not from the item settings.
     */
    internal var hasMarker: Boolean = false
    private var hasLeftMarker: Boolean = false
    private var hasRightMarker: Boolean = false
    /**
     * True only for an SbisMenu item when nested items are present.
     */
    internal var hasArrow: Boolean = false

    /**
     * The root id and background are fixed once; setParams never changes them.
     */
    init {
        id = R.id.menu_item_root
        setItemBackground(styleHolder)
    }

    /**
     * Координаты заголовка элемента меню.
     *
     * @return Верхняя координата в пикселях.
     */
    @Px
    private fun getTitleLayoutTop(): Int {
        // A one-line title with no comment is centred vertically. For example, a measured height
        // of 48 and a desired height of 20 give a top of 14.
        return if (titleLayout.lineCount == 1 && !hasComment) {
            (measuredHeight - titleLayout.desiredHeight) / 2
        } else {
            // Otherwise the title is pinned to the top padding, which matches the padding that
            // measureHeight adds above the title.
            styleHolder.itemPaddings.viewVertical
        }
    }

    /**
     * Координаты иконки элемента меню.
     *
     * @return Верхняя координата в пикселях.
     */
    @Px
    private fun getIconLayoutTop(): Int {
        val titleTop = getTitleLayoutTop()
        // The icon is centred on the title's desired height rather than on the whole item. A title
        // top of 14, a desired height of 20 and an icon height of 16 give (20 - 16) / 2 + 14 = 16.
        return (titleLayout.desiredHeight - iconLayout.height) / 2 + titleTop
    }

    /**
     * Координаты стрелки.
     *
     * @return Верхняя координата в пикселях.
     */
    @Px
    private fun getArrowLayoutTop(): Int
        = (measuredHeight - arrowIconLayout.height) / 2

    /**
     * Координаты маркера.
     *
     * @return Верхняя координата в пикселях.
     */
    @Px
    private fun getMarkerLayoutTop(): Int
        = (measuredHeight - markerLayout.height) / 2

    /**
     * Координаты чекбокса.
     *
     * @return Верхняя координата в пикселях.
     */
    @Px
    private fun getCheckboxViewTop(): Int
        = (measuredHeight - checkboxView.measuredHeight) / 2

    /**
     * The width comes from the checkbox size dimension, not from its measured width. Both
     * measureWidth and onLayout use it, so the reserved space and the placed position agree.
     */
    @Px
    private fun getCheckboxViewSize(): Int
        = checkboxView.size.getCheckboxSizeDimen(context)

    private fun setItemBackground(styleHolder: SbisMenuStyleHolder) {
        // StateListDrawable uses the first state that matches, so the pressed entry must come
        // first; the empty state set matches every state and acts as the fallback.
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(styleHolder.itemBackgroundPressedColor))
            addState(intArrayOf(), ColorDrawable(styleHolder.itemBackgroundColor))
        }
    }

    /**
     * Вычисляет высоту пункта меню с учётом заголовка, комментария и вертикальных отступов.
     */
    fun measureHeight(): Int {
        // Relies on titleLayout.lineCount being current, so measureWidth must run first. A
        // one-line title without a comment uses the minimum height and ignores the title height.
        return if (titleLayout.lineCount == 1 && !hasComment) {
            itemHeightMin
        }
        else {
            // With a padding of 12, a title height of 40 and a comment height of 16, the result is
            // 12 + 40 + 16 + 12 = 80.
            styleHolder.itemPaddings.viewVertical + titleLayout.height +
                    (if (hasComment) commentLayout.height else 0) + styleHolder.itemPaddings.viewVertical
        }
    }

    /**
     * Вычисляет ширину пункта меню, с учетом стилей, в зависимости от отступов и вставок.
     *
     * @param maxWidthPx Базовое значение ширины.
     * @return Вычисленное значение, если элемент помещается по ширине в maxWidthPx, иначе maxWidthPx
     */
    fun measureWidth(@Px maxWidthPx: Int): Int {
        // The width starts with the fixed slots (paddings, indent, icon, selector, arrow); the
        // title's share is added after the remaining room is known.
        var width = 0

        /* Боковые отступы и отступ по иерархии */
        with(styleHolder.itemPaddings) {
            width += viewStart + viewEnd + hierarchyIndent
        }
        // The left and right icon branches follow the same padding rules as onLayout. In a panel,
        // the right icon uses its own end padding.
        if (hasLeftIcon) {
            width += with(styleHolder.itemPaddings) { leftIconStart + iconLayout.width + leftIconEnd }
        } else if (hasRightIcon) {
            width += with(styleHolder.itemPaddings) {
                rightIconStart + iconLayout.width + if (containerType == ContainerType.PANEL) rightIconEndInPanel else rightIconEnd
            }
        }

        /* Поле маркеров */
        if (hasCheckbox) {
            /* Приоритет над радио-кнопками */
            width += with (styleHolder.itemPaddings) {
                // A checkbox takes the selector slot, and the radio marker branches are skipped
                // entirely.
                checkboxStart + getCheckboxViewSize() + checkboxEnd
            }
        } else {
            /* Поле радио-кнопок */
            if (hasRightMarker) {
                // setParams never sets both marker sides, so at most one marker slot is counted.
                width += with(styleHolder.itemPaddings) { rightMarkerStart + markerLayout.width + rightMarkerEnd }
            } else if (hasLeftMarker) {
                width += with(styleHolder.itemPaddings) { leftMarkerStart + markerLayout.width + leftMarkerEnd }
            }
        }

        /* Поле стрелки */
        if (hasArrow) {
            width += with(styleHolder.itemPaddings) {
                arrowStart + arrowIconLayout.width + arrowEnd
            }
        }

        /* Расчет ширины текста */
        val availableWidth = maxWidthPx - width - with(styleHolder.itemPaddings) { titleStart + titleEnd }
        // The title gets whatever room is left. With maxWidthPx 300, fixed parts of 120 and title
        // paddings of 24, the title may be at most 156 wide.
        val titleCalculator = MaxWidthSetter(availableWidth)
        // Configuring with the width limit makes the title wrap or ellipsize, which sets the line
        // count and ellipsis count read below and later by measureHeight.
        titleLayout.configure(titleCalculator)
        val titleMaxWidth = titleLayout.let { layout ->
            with(styleHolder.itemPaddings) { layout.width + titleStart + titleEnd }
        }
        // Adds the title's actual width, which may be less than the limit, together with its
        // paddings.
        width += titleMaxWidth

        /* Расчет ширины комментария */
        if (hasComment) {
            // The comment is sized against the full maxWidthPx but adds nothing to the width.
            commentLayout.configure(ContentWidthCalculator(this, maxWidthPx))
        }

        // не берем в расчет поле для отображения комментария и сам комментарий, он должен обрезаться,
        // поэтому расчет по ширине будет происходить как будто комментария нет
        return if (titleLayout.lineCount > 1 || titleLayout.getEllipsisCount(0) > 0) {
            // пункт не укладывается в ширину
            maxWidthPx
        } else {
            // Only a title that fits on one line without an ellipsis yields the content width;
            // otherwise the item claims the whole maxWidthPx.
            width
        }
    }

    /**
     * The checkbox is not painted here; only the text layouts are, at the positions set in
     * onLayout.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleLayout.draw(canvas)
        if (hasComment) commentLayout.draw(canvas)
        if (hasIcon) iconLayout.draw(canvas)
        if (hasMarker) markerLayout.draw(canvas)
        if (hasArrow) arrowIconLayout.draw(canvas)
    }

    /**
     * Positions run from left to right for the start-side parts, using the same paddings as
     * measureWidth.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        /* Заполняем отделку слева */
        var startX = styleHolder.itemPaddings.viewStart + hierarchyIndent

        // The checkbox has priority over a left marker, mirroring measureWidth.
        if (hasCheckbox) {
            val checkboxViewX = startX + styleHolder.itemPaddings.checkboxStart
            checkboxView.layout(checkboxViewX, getCheckboxViewTop())
            startX = checkboxViewX + getCheckboxViewSize() + styleHolder.itemPaddings.checkboxEnd
        }
        else {
            /* Поле радио-кнопок */
            if (hasLeftMarker) {
                val iconX = startX + styleHolder.itemPaddings.leftMarkerStart
                markerLayout.layout(iconX, getMarkerLayoutTop())
                startX = iconX + markerLayout.width + styleHolder.itemPaddings.leftMarkerEnd
            }
        }

        /* Иконка слева */
        if (hasLeftIcon) {
            val iconX = startX + styleHolder.itemPaddings.leftIconStart
            iconLayout.layout(iconX, getIconLayoutTop())
            startX = iconX + iconLayout.width + styleHolder.itemPaddings.leftIconEnd
        }

        /* Заголовок */
        val titleX = startX + styleHolder.itemPaddings.titleStart
        // The vertical position depends on measuredHeight, so it is valid only after onMeasure.
        val titleY = getTitleLayoutTop()
        titleLayout.layout(titleX, titleY)

        /* Поле справа */
        /* Иконка справа или селекторы */
        startX = titleX + titleLayout.width + styleHolder.itemPaddings.titleEnd

        // CONTAINER places the right icon after the title and right-aligns the arrow and marker.
        // PANEL right-aligns the arrow, then the marker, then the icon, all working inward from
        // the end edge.
        when (containerType) {
            ContainerType.CONTAINER -> {
                /* Иконка */
                if (hasRightIcon) {
                    val iconX = startX + styleHolder.itemPaddings.rightIconStart
                    iconLayout.layout(iconX, getIconLayoutTop())
                    startX = iconX + iconLayout.width + styleHolder.itemPaddings.rightIconEnd
                }

                /* Селекторы */
                startX = right - left - styleHolder.itemPaddings.viewEnd

                /* Стрелка */
                if (hasArrow) {
                    // Each right-aligned part subtracts its end padding and width, is laid out,
                    // then subtracts its start padding. A width of 300, viewEnd 16, arrowEnd 8 and
                    // an arrow width of 24 give x = 252; an arrowStart of 4 then leaves 248.
                    startX -= styleHolder.itemPaddings.arrowEnd + arrowIconLayout.width
                    arrowIconLayout.layout(startX, getArrowLayoutTop())
                    startX -= styleHolder.itemPaddings.arrowStart
                }

                /* Радио-кнопки */
                if (hasRightMarker) {
                    startX -= styleHolder.itemPaddings.rightMarkerEnd + markerLayout.width
                    markerLayout.layout(startX, getMarkerLayoutTop())
                    startX -= styleHolder.itemPaddings.rightMarkerStart
                }
            }
            ContainerType.PANEL -> {
                // right - left is the view's own width, so x stays in local coordinates.
                startX = right - left - styleHolder.itemPaddings.viewEnd
                /* Стрелка */
                if (hasArrow) {
                    startX -= styleHolder.itemPaddings.arrowEnd + arrowIconLayout.width
                    arrowIconLayout.layout(startX, getArrowLayoutTop())
                    startX -= styleHolder.itemPaddings.arrowStart
                }

                /* Радио-кнопки */
                if (hasRightMarker) {
                    startX -= styleHolder.itemPaddings.rightMarkerEnd + markerLayout.width
                    markerLayout.layout(startX, getMarkerLayoutTop())
                    startX -= styleHolder.itemPaddings.rightMarkerStart
                }

                /* Иконка */
                if (hasRightIcon) {
                    // Uses rightIconEndInPanel, matching the panel branch in measureWidth.
                    startX -= styleHolder.itemPaddings.rightIconEndInPanel + iconLayout.width
                    iconLayout.layout(startX, getIconLayoutTop())
                    startX -= styleHolder.itemPaddings.rightIconStart
                }
            }
        }

        /* Комментарий */
        if (hasComment) {
            // The comment starts under the title's bottom edge, aligned with the title's left
            // edge.
            commentLayout.layout(titleLayout.left, titleLayout.bottom)
        }
    }

    /**
     * A width of 0 makes the item size itself from content, capped at maxItemWidth. Otherwise the
     * given width is used, but measureWidth still runs so that the title is wrapped to it before
     * measureHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (hasCheckbox) {
            // The checkbox is measured with this view's own specs, and its size is then read in
            // onLayout.
            measureChild(checkboxView, widthMeasureSpec, heightMeasureSpec)
        }

        if (width == 0) {
            setMeasuredDimension(measureWidth(styleHolder.maxItemWidth), measureHeight())
        } else {
            measureWidth(width)
            setMeasuredDimension(width, measureHeight())
        }
    }

    /**
     * Обеспечить корректное распространение событий на чекбокс.
     */
    override fun performClick(): Boolean {
        // The checkbox is clicked first, so its state changes before this view's click listeners
        // run.
        if (hasCheckbox) {
            checkboxView.performClick()
        }
        return super.performClick()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // All touches stop at this view and never reach the checkbox directly, so the checkbox
        // reacts only through performClick.
        return true
    }

    /**
     * Добавляет элементы, составляющие публичное представление данного пункта меню.
     *
     * @param item Элемент меню, представление которого необходимо настроить.
     * @param hasMenuItems true если появится стрелка вложенного меню в элементе.
     * @param menuSelectionType Тип селектора (радио / чекбокс пунктов меню).
     */
    fun setParams(item: BaseMenuItem, hasMenuItems: Boolean, menuSelectionType: MenuSelectionType) {
        // A null or blank subtitle means no comment slot, so the lazy comment layout is never
        // touched.
        hasComment = !item.subTitle.isNullOrBlank()
        hasArrow = hasMenuItems && item is SbisMenu
        // emptyIconSpaceEnabled reserves the icon slot even when the item has no icon.
        val iconExists = item.settings.emptyIconSpaceEnabled || item.icon != null
        hasIcon = iconExists
        hasLeftIcon = iconExists && item.settings.iconAlignment == HorizontalPosition.LEFT
        hasRightIcon = iconExists && item.settings.iconAlignment == HorizontalPosition.RIGHT
        // Multiple selection means a checkbox and Single means a marker; any other type gives
        // neither.
        hasCheckbox = menuSelectionType is MenuSelectionType.Multiple
        hasMarker = menuSelectionType is MenuSelectionType.Single
        hasLeftMarker = menuSelectionType is MenuSelectionType.Single && markerAlignment == HorizontalPosition.LEFT
        hasRightMarker = menuSelectionType is MenuSelectionType.Single && markerAlignment == HorizontalPosition.RIGHT
        titleLayout.configure(
                TitleStyler(
                        item,
                        this
                )
        )
        if (hasComment) {
            commentLayout.configure(
                    SubTitleTextApplier(item)
            )
        }
        if (hasIcon) {
            iconLayout.configure(
                    IconStyler(item, this)
            )
        }
        if (hasMarker) {
            markerLayout.configure(
                    SelectionIconStyler(
                            menuSelectionType,
                            item,
                            this
                    )
            )
        }
        if (hasCheckbox) {
            // Only the CHECKED state ticks the box; every other state leaves it unchecked.
            checkboxView.setCheckBoxChecked(item.settings.variableSelectionState == ItemSelectionState.CHECKED)
        }
        // The indent scales with depth. For example, level 2 with an offset of 16 gives 32 px.
        hierarchyIndent = item.hierarchyLevel * styleHolder.hierarchyOffset
        // The flags and texts have changed, so both size and drawing must be redone.
        requestLayout()
        invalidate()
        // The accessibility delegate gets only the text layouts in use for this item; the checkbox
        // is not in the set.
        val layouts = mutableSetOf(titleLayout)
        if (hasComment) layouts.add(commentLayout)
        if (hasIcon) layouts.add(iconLayout)
        if (hasMarker) layouts.add(markerLayout)
        ViewCompat.setAccessibilityDelegate(this, MenuItemViewAccessibilityDelegate(this, layouts))
    }

}
