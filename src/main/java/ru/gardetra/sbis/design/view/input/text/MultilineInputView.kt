/*
 * Provides a text field whose input wraps across several lines. The init block switches the inner
 * input to multi-line mode and then attaches the controller to this view with the style
 * attributes. Measuring gives the input whatever width and height the shared parts leave free.
 * Layout places the shared parts, then puts the right icon beside the last visible line. The
 * public properties read and write the controller directly and keep no state of their own.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.annotation.StyleRes
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.design.view.input.R as AppResources
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewApi
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewController
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon

/**
 * Многострочное текстовое поле.
 */
class MultilineInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    private val controller: MultiLineInputViewController
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes, controller), MultiLineInputViewApi  {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = AppResources.attr.multilineInputViewTheme,
        @StyleRes defStyleRes: Int = AppResources.style.MultilineInputViewTheme
    ) : this(context, attrs, defStyleAttr, defStyleRes, MultiLineInputViewController())

    init {
        // This runs before attach, so the controller is attached to an input that is already in
        // multi-line mode.
        inputView.isSingleLine = false
        controller.attach(
            baseInputView = this,
            attrs = attrs,
            defStyleAttr = defStyleAttr,
            defStyleRes = defStyleRes
        )
    }

    /**
     * Отрисовка View на Canvas.
     * @param canvas Canvas.
     */
    override fun onDraw(canvas: Canvas) {
        drawMainParts(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // For example, take top 10, minLines 3, lineCount 1, lineHeight 20, a first-line baseline
        // of 15, an icon view 24 high and iconBounds 16 high. The icon's y is then 10 + 2·20 + 15
        // − (24−16)/2 − 16 = 45. Its x starts just past the input's right edge plus the clear
        // button's width.
        layoutMainParts()
        // Иконка выравнивается по последней видимой строке с учётом недостающих до minLines строк
        controller.iconView.layout(
            controller.inputView.right + controller.clearView.width,
            controller.inputView.top + (max(
                0,
                controller.inputView.minLines - controller.inputView.lineCount
            ) * controller.inputView.lineHeight + controller.inputView.getLineBounds(
                min(
                    maxLines,
                    controller.inputView.lineCount
                ) - 1, null
            )) - (controller.iconView.height - iconBounds.height()) / 2 - iconBounds.height()
        )
        // This asks for a redraw so the repositioned icon is painted.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width left for the input is clamped at zero. With 300 px available and 40 px of
        // shared parts, the input is measured against 260. The height passed on is heightSize
        // minus the shared parts, without clamping.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        configureMaxWidthTextLayouts(widthSize)

        val heightMainParts = getHeightMainParts()
        val widthMainParts = getWidthMainParts()

        val inputViewMeasureWidth = (widthSize - widthMainParts).coerceAtLeast(0)
        val inputViewWidthSpec: Int = controller.getDefaultWidthChildMeasureSpec(inputViewMeasureWidth, widthMode)
        val inputViewHeightSpec: Int = controller.getDefaultHeightChildMeasureSpec(heightSize - heightMainParts, heightMode)
        controller.inputView.measure(inputViewWidthSpec, inputViewHeightSpec)

        var usedHeight = heightMainParts + controller.inputView.measuredHeight
        val usedWidth = widthMainParts + controller.inputView.measuredWidth

        // With a single line, the height must reach at least the input's baseline plus the icon
        // height. For example, a baseline of 30 and a 24 px icon give at least 54.
        if (controller.iconView.isVisible && controller.inputView.lineCount == 1) {
            val iconTop = controller.inputView.baseline
            usedHeight =
                max(usedHeight, iconTop + controller.iconView.height)
        }
        // When progress is shown, the height must reach the input's baseline plus the progress
        // bounds' height.
        if (controller.isProgressVisible) {
            val progressTop = controller.inputView.baseline + controller.progressView.bounds.height()
            usedHeight = max(usedHeight, progressTop)
        }

        // The underline is laid out over the used height minus the validation status view's
        // height.
        configureUnderlineBounds(usedWidth, usedHeight - controller.validationStatusView.height)

        // The width comes from getResultWidth and never drops below the suggested minimum. The
        // height is the computed usedHeight, so the height spec is not applied here.
        setMeasuredDimension(
            getResultWidth(usedWidth).coerceAtLeast(this.suggestedMinimumWidth),
            usedHeight
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Any size change triggers the controller's ellipsis-update callback so it can react to
        // the new dimensions.
        controller.updateEllipsisCallback.onChange()
    }

    /************************************ Public Api ************************************/
    /**
     * @inheritdoc
     */
    override val lineCount: Int get() = controller.lineCount

    /**
     * @inheritdoc
     */
    @get:Px
    override val lineHeight: Int get() = controller.lineHeight

    /**
     * @inheritdoc
     */
    override var maxLines: Int
        @IntRange(from = 1, to = Int.MAX_VALUE.toLong())
        get() = controller.maxLines
        set(@IntRange(from = 1, to = Int.MAX_VALUE.toLong()) value) {
            // The value is only stored in the controller; the annotation declares the accepted
            // range as 1 up to Int.MAX_VALUE.
            controller.maxLines = value
        }

    override var minLines: Int
        @IntRange(from = 1, to = Int.MAX_VALUE.toLong())
        get() = controller.minLines
        set(@IntRange(from = 1, to = Int.MAX_VALUE.toLong()) value) {
            // This is stored in the controller only; onLayout reads minLines from the input
            // itself.
            controller.minLines = value
        }

    /**
     * @inheritdoc
     */
    override var onRightIconViewClickListener: ((View?) -> Unit)?
        get() = controller.onRightIconViewClickListener
        set(value) {
            controller.onRightIconViewClickListener = value
        }

    /**
     * @inheritdoc
     */
    override var rightIconView: MultilineRightIcon?
        get() = controller.rightIconView
        set(value) {
            // The icon model is held by the controller; this view keeps no copy.
            controller.rightIconView = value
        }
}
