/*
 * A link-style button that lays out an optional icon and title in one row, centred vertically and
 * shifted horizontally by the chosen alignment. onMeasure works out contentWidth and limits the
 * title's maximum width to the space left after paddings and icon. onDraw then places the parts
 * inside contentWidth and offsets them by the gap between contentWidth and measuredWidth. Theme
 * calls go to a second controller, which is attached in init after the main one.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonComponentDrawer
import ru.gardetra.sbis.design.buttons.base.utils.style.getInnerSpacingDimension
import ru.gardetra.sbis.design.buttons.base.ralrotra.ButtonRalroTraSupport
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.buttons.link.api.SbisLinkButtonController
import ru.gardetra.sbis.design.buttons.link.ralrotra.RalroTraLinkButtonController
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.zen.RalroTraModel
import ru.gardetra.sbis.design.utils.errorSafe

import kotlin.math.roundToInt

open class SbisLinkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = SbisButtonStyle.DEFAULT.linkButtonStyle,
    @StyleRes defStyleRes: Int = SbisButtonStyle.DEFAULT.defaultLinkButtonStyle
) : AbstractSbisIconAndTextButton<SbisButtonSize,
    SbisLinkButtonController>(
    context,
    attrs,
    defStyleAttr, defStyleRes,
    SbisLinkButtonController()
), ButtonRalroTraSupport {

    /**
     * Handles the theme model for this button, separately from the main controller.
     */
    private val ralroTraController = RalroTraLinkButtonController()

    init {
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
        ralroTraController.attach(this)
    }

    /**
     * The horizontal shift of the content within the measured width. It is 0 when the content
     * fills or exceeds the view. For example, width 200 and content 120 give 40 for CENTER and 80
     * for RIGHT.
     */
    @get:Dimension
    private val alignPadding: Float
        get() {
            val contentWidth = contentWidth
            val width = measuredWidth
            if (contentWidth < width) {
                return when (controller.align) {
                    HorizontalAlignment.LEFT -> 0f

                    HorizontalAlignment.RIGHT -> width - contentWidth

                    HorizontalAlignment.CENTER -> (width - contentWidth) / 2f
                }
            }
            return 0f
        }

    private fun drawCentered(canvas: Canvas, drawer: ButtonComponentDrawer, x: Float) = with(canvas) {
        // Рисование по вертикальному центру, смещение по x задаётся параметром.
        val y = (measuredHeight - drawer.height) / 2
        withTranslation(x, y) {
            drawer.draw(canvas)
        }
    }


    override fun onDraw(canvas: Canvas) = with(controller) {
        super.onDraw(canvas)
        // Добавляем отступ из-за alignment (если он есть).
        canvas.translate(alignPadding, 0f)
        // Если присутствуют и title, и icon...
        val titleDrawer = titleDrawer
        val iconDrawer = iconDrawer
        if (iconDrawer != null && titleDrawer != null) {
            // Рисуем отцентрированно иконку и заголовок.
            val position = model.title!!.position
            val centerY = measuredHeight.toFloat() / 2
            // Выравниваем заголовок или иконку (в зависимости от model.title.position) по правому краю.
            // При этом левый элемент (либо иконка, либо заголовок) всегда выравнивается по левому краю.
            if (position == HorizontalPosition.RIGHT) {
                drawCentered(canvas, iconDrawer, sidePadding)
                val titleX = contentWidth - sidePadding - titleDrawer.width
                val titleY = (measuredHeight - titleDrawer.height) / 2f
                canvas.withTranslation(titleX, titleY) {
                    titleDrawer.draw(this)
                }
            } else {
                val titleX = sidePadding
                val titleY = centerY - titleDrawer.height / 2f
                canvas.withTranslation(titleX, titleY) {
                    titleDrawer.draw(this)
                }
                // The canvas is shifted permanently to the icon's x, so drawCentered is called
                // with an x offset of 0.
                var iconX = contentWidth - sidePadding - iconDrawer.width
                canvas.translate(iconX, 0f)
                drawCentered(canvas, iconDrawer, 0f)
            }
        } else if (titleDrawer != null) {
            // When there is no icon, contentWidth is 2 × sidePadding plus the title width, so both
            // branches come out as sidePadding unless the title was clipped to a smaller maximum
            // width.
            val x = if (model.title!!.position == HorizontalPosition.RIGHT)
                contentWidth - sidePadding - titleDrawer.width
            else sidePadding
            val y = (measuredHeight - titleDrawer.height) / 2f
            canvas.withTranslation(x, y) {
                titleDrawer.draw(this)
            }
        } else if (iconDrawer != null) {
            // An icon alone is left-aligned at sidePadding; centring within the view comes only
            // from alignPadding.
            drawCentered(canvas, iconDrawer, sidePadding)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = with(controller) {
        if (!isMeasured) isMeasured = true
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // innerSpacing is recomputed from size on every pass, before it is added to drawersWidth.
        innerSpacing = getInnerSpacingDimension(size, button)
        var textWidth = 0f
        val paddingWidth = 2 * sidePadding
        // Width taken by everything except the title. For example, sidePadding 8, an icon 16 wide
        // and spacing 4 give 8 × 2 + 16 + 4 = 36.
        var drawersWidth = paddingWidth + (iconDrawer?.width ?: 0f)
        if (iconDrawer != null && titleDrawer != null) {
            drawersWidth += innerSpacing
        }
        // The space left for the title, clamped at 0 so it never becomes a negative maximum width.
        val excessWidth = widthSize - drawersWidth
        // Подготовка размеров для отрисовки кнопки
        val trimmedWidth = if (excessWidth < 0) 0f else excessWidth
        contentWidth = drawersWidth

        // Инициализация titleDrawer
        titleDrawer?.run {
            // EXACTLY reserves all the leftover space, so the view fills widthSize. AT_MOST caps
            // the title and then uses its real width; for example, AT_MOST 200 with drawersWidth
            // 36 caps it at 164, and a title 90 wide measures 126. UNSPECIFIED lifts the cap.
            textWidth = when (widthMode) {
                MeasureSpec.EXACTLY -> {
                    setMaxWidth(trimmedWidth)
                    trimmedWidth
                }
                MeasureSpec.AT_MOST -> {
                    setMaxWidth(trimmedWidth)
                    width
                }
                MeasureSpec.UNSPECIFIED -> {
                    setMaxWidth(Float.MAX_VALUE)
                    width
                }
                else -> errorSafe("Unexpected mode $widthMode") ?: 0f
            }
            // contentWidth uses the title's real width after capping, so any extra exact width
            // becomes alignPadding in onDraw.
            contentWidth += width
        } ?: run {
            // Without a title, an exact width still makes the view fill widthSize.
            if (widthMode == MeasureSpec.EXACTLY) {
                textWidth = trimmedWidth
            }
        }
        // Height is always minimumHeight, whatever the height spec. Width never goes below
        // suggestedMinimumWidth.
        setMeasuredDimension(
            (textWidth + drawersWidth).roundToInt().coerceAtLeast(this@SbisLinkButton.suggestedMinimumWidth),
            this@SbisLinkButton.minimumHeight
        )
    }

    override fun setZenButtonStyle(value: SbisButtonStyle) {
        super.setZenButtonStyle(value)
        // Redraws so the new style's colours show without waiting for another invalidation.
        invalidate()
    }

    override fun setRalroTra(themeModel: RalroTraModel) {
        ralroTraController.setRalroTra(themeModel)
    }

    override fun setRalroTraForced(themeModel: RalroTraModel, startedStyle: SbisButtonStyle) {
        ralroTraController.setRalroTraForced(themeModel, startedStyle)
    }
}
