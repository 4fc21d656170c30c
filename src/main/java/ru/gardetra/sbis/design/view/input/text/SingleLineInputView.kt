/*
 * Defines an abstract text field limited to one line, which subclasses build on. It adds a link
 * view to the shared input parts. During measurement the link's width is reserved next to the
 * input. During layout the link is placed against the right padding, and it is drawn after the
 * shared parts. The init block forces the input into single-line mode. The link and icon
 * properties delegate straight to the controller.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlin.math.max
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewApi
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Однострочное текстовое поле.
 */
abstract class SingleLineInputView(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    internal open val controller: SingleLineInputViewControllerApi
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes, controller), SingleLineInputViewApi {

    /**
     * This secondary constructor creates a default SingleLineInputViewController. It has no
     * default style arguments, so every caller must pass the theme attribute and style.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : this(context, attrs, defStyleAttr, defStyleRes, SingleLineInputViewController())

    init {
        // This runs after BaseInputView has been constructed with the controller.
        inputView.isSingleLine = true
    }

    /**
     * Вернуть ширину линка.
     * Линк входит в состав основных частей для расчета размера.
     */
    private val linkWidth: Int
        get() = if (isLinkVisible && controller.linkView.isVisible) controller.linkView.width else 0

    /**
     * Отрисовка View на Canvas.
     * @param canvas Canvas.
     */
    override fun onDraw(canvas: Canvas) {
        with(controller) {
            drawMainParts(canvas)
            // The link is drawn after the shared parts, so it is painted over them where they
            // overlap.
            linkView.draw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        with(controller) {
            layoutMainParts()
            // The icon's bottom is lined up with the inner edge of the input's bottom padding. For
            // example, a bottom of 60, an icon 24 high and padding of 8 give a y of 28.
            iconView.layout(
                inputView.right + clearView.width,
                inputView.bottom - (iconView.height + inputView.paddingBottom)
            )
            // The link is right-aligned inside this view's right padding. A font-icon link is
            // bottom-aligned the same way as the icon. A text link has its baseline matched to the
            // baseline in scope.
            linkView.layout(
                measuredWidth - paddingRight - linkView.width,
                if (isFontIconLink) {
                    inputView.bottom - (linkView.height + inputView.paddingBottom)
                } else baseline - linkView.baseline
            )

            // This requests a redraw after the icon and link have moved.
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        with(controller) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)

            configureMaxWidthTextLayouts(widthSize)

            val heightMainParts = getHeightMainParts()
            // Link width counts only when both isLinkVisible and the link view are visible. For
            // example, with 300 px available, 40 px of shared parts and a 50 px link, the input is
            // measured against 210.
            val widthMainParts = getWidthMainParts() + linkWidth

            val inputViewMeasureWidth =
                (widthSize - widthMainParts).coerceAtLeast(0)
            val inputViewWidthSpec: Int = getDefaultWidthChildMeasureSpec(inputViewMeasureWidth, widthMode)
            // The input is measured against the height left after the main parts.
            val inputViewMeasureHeight =
                (heightSize - heightMainParts).coerceAtLeast(0)
            val inputViewHeightSpec: Int = getDefaultHeightChildMeasureSpec(inputViewMeasureHeight, heightMode)
            inputView.measure(inputViewWidthSpec, inputViewHeightSpec)

            var usedHeight = heightMainParts + inputView.measuredHeight
            val usedWidth = widthMainParts + inputView.measuredWidth

            // When progress is shown, the height must reach the input's baseline plus the progress
            // bounds' height; otherwise the parts plus the input decide it.
            if (isProgressVisible) {
                val progressTop = inputView.baseline + progressView.bounds.height()
                usedHeight = max(usedHeight, progressTop)
            }

            // The underline spans the used width and the used height minus the validation status
            // view's height.
            configureUnderlineBounds(usedWidth, usedHeight - validationStatusView.height)

            // The width is never below the suggested minimum. The height is the computed
            // usedHeight regardless of the height spec.
            setMeasuredDimension(
                getResultWidth(usedWidth).coerceAtLeast(this@SingleLineInputView.suggestedMinimumWidth),
                usedHeight
            )
        }
    }

    /************************************ Public Api ************************************/
    /**
     * @inheritdoc
     */
    override var linkText: String
        get() = controller.linkText
        set(value) {
            controller.linkText = value
        }

    /**
     * @inheritdoc
     */
    override var onLinkClickListener: ((View?) -> Unit)?
        get() = controller.onLinkClickListener
        set(value) {
            controller.onLinkClickListener = value
        }

    /**
     * @inheritdoc
     */
    override var isFontIconLink: Boolean
        get() = controller.isFontIconLink
        set(value) {
            controller.isFontIconLink = value
        }

    /**
     * @inheritdoc
     */
    override var isLinkVisible: Boolean
        get() = controller.isLinkVisible
        set(value) {
            // Switching this off removes the link's width from the space reserved during
            // measurement.
            controller.isLinkVisible = value
        }
}
