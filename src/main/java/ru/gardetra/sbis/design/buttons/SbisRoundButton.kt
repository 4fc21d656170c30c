/*
 * Draws and measures a round button whose state lives in the SbisRoundButtonController handed to
 * the base class. Icon, counter, type, height and corner radius members read and write that
 * controller, animation calls go to an AnimationController, and theme model calls go to a
 * round-button selector. All three helpers are attached to the view in init. Drawing takes a fixed
 * path through the controller's drawers: background first, then progress and icon each centred on
 * it, then an optional counter near the icon's top corner, clamped so it stays within an outer
 * margin of the view.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation
import kotlin.math.abs
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.api.ButtonIconApiAdapter
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonIconApi
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.getButtonSizeDimension
import ru.gardetra.sbis.design.buttons.base.ralrotra.ButtonRalroTraSupport
import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonControllerSelector
import ru.gardetra.sbis.design.buttons.round.animation.AnimationController
import ru.gardetra.sbis.design.buttons.round.animation.SbisRoundButtonAnimation
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonApi
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonController
import ru.gardetra.sbis.design.buttons.round.model.CounterOffsetsModel
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.buttons.round.ralrotra.RalroTraRoundButtonControllerSelector
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.models.AbstractHeight
import ru.gardetra.sbis.design.theme.zen.RalroTraModel
import ru.gardetra.sbis.design.util.dpToPx

/**
 * Круглая кнопка.
 */
open class SbisRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = SbisButtonStyle.DEFAULT.roundButtonStyle,
    @StyleRes defStyleRes: Int = SbisButtonStyle.DEFAULT.defaultRoundButtonStyle
) : AbstractSbisButton<SbisRoundButtonSize, SbisRoundButtonController>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    SbisRoundButtonController()
), SbisRoundButtonApi,
    SbisButtonIconApi,
    SbisRoundButtonAnimation,
    ButtonRalroTraSupport {

    /**
     * Same instance as the base class controller, kept under this name so the delegating members
     * below share one state object.
     */
    private val buttonController: SbisRoundButtonController = controller
    /**
     * The adapter gets a getter and a setter for the controller's icon, so every setIcon variant
     * ends up assigning buttonController.icon.
     */
    private val iconApi = ButtonIconApiAdapter(buttonController::icon, { buttonController.icon = it })
    private val animationController = AnimationController()
    private val ralroTraSelector: RalroTraAbstractButtonControllerSelector<SbisRoundButton> = RalroTraRoundButtonControllerSelector()

    /**
     * The controller is attached first, with the XML attributes and default style resources; the
     * animation controller and the theme selector then receive the view.
     */
    init {
        buttonController.attach(this, attrs, defStyleAttr, defStyleRes)
        animationController.attach(this)
        ralroTraSelector.attach(this)
    }

    /**
     * Конвертировать dp в px с нецелочисленным результатом.
     * Используется для однотипных вычислений перед отрисовкой кнопки.
     */
    private fun Int.dpToPixels(): Float = context.dpToPx(this)

    override fun getInlineHeight(): SbisRoundButtonSize = buttonController.getInlineHeight()

    override fun setInlineHeight(height: AbstractHeight) {
        buttonController.setInlineHeight(height)
    }

    /**
     * The baseline is the bottom of the icon when the icon is centred in the measured height. For
     * measuredHeight 40 and icon height 24: offset 8, baseline 32. Without an icon drawer the
     * height counts as 0, so the baseline falls at the middle.
     */
    override fun getBaseline(): Int {
        val iconDrawer = controller.iconDrawer
        val iconHeight = iconDrawer?.height?.toFloat() ?: 0f
        val offset = (measuredHeight - iconHeight) / 2F
        return (offset + iconHeight).roundToInt()
    }

    internal val styleHolder: SbisButtonCustomStyle
        get() = controller.styleHolder

    /**
     * Reads the property once into a local so every step below uses the same controller.
     */
    override fun onDraw(canvas: Canvas) {
        val controller = this.controller
        super.onDraw(canvas)
        // Moves the origin to the content box; the translations below build on this one and on
        // each other.
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
        controller.activeBackgroundDrawer.draw(canvas)

        // Centres the progress drawer on the background. For a background 56 wide and progress 24
        // wide the offset is 16.
        val xPadding = (controller.activeBackgroundDrawer.width - controller.progressDrawer.width) / 2F
        val yPadding = (controller.activeBackgroundDrawer.height - controller.progressDrawer.height) / 2F
        canvas.withTranslation(xPadding, yPadding) {
            controller.progressDrawer.draw(this)
        }
        // The icon translation is not undone, so from here the counter is positioned relative to
        // the icon's top-left corner.
        val iconXPadding = (controller.activeBackgroundDrawer.width - controller.activeIconDrawer.width) / 2F
        val iconYPadding = (controller.activeBackgroundDrawer.height - controller.activeIconDrawer.height) / 2F
        canvas.translate(iconXPadding, iconYPadding)
        controller.activeIconDrawer.draw(canvas)

        val counterDrawer = controller.counterDrawer
        // No counter is drawn when it is null or when the button is size XS.
        if (counterDrawer.counter != null && size != SbisRoundButtonSize.XS) {
            val counterOffsetsModel = CounterOffsetsModel.getOffsetBySize(size)
            val (translationX, translationY) = when (getCounterPosition()) {
                HorizontalPosition.LEFT -> {
                    // (iconWidth - iconHeight) / 2 is the left edge of a square of icon height
                    // centred in the icon. Subtracting half the counter width puts the counter's
                    // centre on that edge, and the size-specific offset moves it further along.
                    // The counter's bottom sits counterIconDepth below the icon's top.
                    val xTranslation = (controller.activeIconDrawer.width - controller.activeIconDrawer.height) / 2F -
                            counterDrawer.width / 2F + counterOffsetsModel.horizontalCenterOffset.dpToPixels()
                    val yTranslation = -counterDrawer.height + counterOffsetsModel.counterIconDepth.dpToPixels()

                    // This is the counter's left edge in view coordinates. If it lies further left
                    // than minus the outer offset, the counter is shifted right onto that limit.
                    // For example, a limit of -10 with an outer offset of 4 gives a shift of 6,
                    // which puts the edge at -4.
                    val xTranslationLimit = paddingStart + (controller.activeBackgroundDrawer.width - controller.activeIconDrawer.width) / 2F + xTranslation
                    val xTranslationLimitLeft = if (xTranslationLimit < -counterOffsetsModel.outerOffset.dpToPixels()) {
                        xTranslation + (abs(xTranslationLimit) - counterOffsetsModel.outerOffset.dpToPixels())
                    } else {
                        xTranslation
                    }

                    // The same clamp for the top edge. A counter above the view by more than the
                    // outer offset is moved down to it.
                    val yTranslationLimit = paddingTop + (controller.activeBackgroundDrawer.height - controller.activeIconDrawer.height) / 2F + yTranslation
                    val yTranslationLimitTop = if (yTranslationLimit < -counterOffsetsModel.outerOffset.dpToPixels()) {
                        yTranslation + (abs(yTranslationLimit) - counterOffsetsModel.outerOffset.dpToPixels())
                    } else {
                        yTranslation
                    }
                    xTranslationLimitLeft to yTranslationLimitTop
                }

                HorizontalPosition.RIGHT -> {
                    // Mirror of the left case: the right edge of the centred square, iconHeight +
                    // (iconWidth - iconHeight) / 2, minus half the counter width and minus the
                    // offset.
                    val xTranslation = controller.activeIconDrawer.height +
                            (controller.activeIconDrawer.width - controller.activeIconDrawer.height) / 2F -
                            counterDrawer.width / 2F - counterOffsetsModel.horizontalCenterOffset.dpToPixels()

                    val yTranslation = -counterDrawer.height + counterOffsetsModel.counterIconDepth.dpToPixels()

                    val xTranslationLimit = paddingStart + (controller.activeBackgroundDrawer.width - controller.activeIconDrawer.width) / 2F + xTranslation
                    // Clamps the counter's right edge to width plus the outer offset. With width
                    // 48, offset 4 and a counter 16 wide starting at 40, the edge is 56 > 52, so
                    // the counter moves left by 4.
                    val xTranslationLimitRight = if (xTranslationLimit + counterDrawer.width > width + counterOffsetsModel.outerOffset.dpToPixels()) {
                        xTranslation - (xTranslationLimit + counterDrawer.width - (width + counterOffsetsModel.outerOffset.dpToPixels()))
                    } else {
                        xTranslation
                    }

                    val yTranslationLimit = paddingTop + (controller.activeBackgroundDrawer.height - controller.activeIconDrawer.height) / 2F + yTranslation
                    val yTranslationLimitTop = if (yTranslationLimit < -counterOffsetsModel.outerOffset.dpToPixels()) {
                        yTranslation + (abs(yTranslationLimit) - counterOffsetsModel.outerOffset.dpToPixels())
                    } else {
                        yTranslation
                    }
                    xTranslationLimitRight to yTranslationLimitTop
                }
            }
            // withTranslation restores the canvas after drawing the counter, so the clamped
            // offsets apply only here.
            canvas.withTranslation(translationX, translationY) {
                counterDrawer.draw(this)
            }
        }
    }

    /**
     * Replaces the text set by the superclass with the controller's accessibility text.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.text = controller.accessibilityText
    }

    /**
     * Size comes only from the button size dimension plus padding, whatever the specs allow. With
     * size 40 and padding 8 on each side the width is 56. Under an AT_MOST or EXACTLY spec of 50,
     * the width also carries MEASURED_STATE_TOO_SMALL; the height is never flagged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val buttonSize = getButtonSizeDimension(size, this)
        val width = paddingStart + buttonSize + paddingEnd
        val height = paddingTop + buttonSize + paddingBottom

        setMeasuredDimension(
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED &&
                MeasureSpec.getSize(widthMeasureSpec) < width
            ) width or View.MEASURED_STATE_TOO_SMALL else width,
            height
        )
    }

    /**
     * All icon setters pass through iconApi, which writes the result into the controller's icon.
     */
    override fun setIcon(icon: SbisMobileIcon.Icon?) = iconApi.setIcon(icon)

    override fun setIconChar(icon: Char?) = iconApi.setIconChar(icon)

    override fun setIconScaleOn(scaleOn: Boolean?) = iconApi.setIconScaleOn(scaleOn)

    override fun setIconDrawable(@DrawableRes iconRes: Int) = iconApi.setIconDrawable(iconRes)

    override fun setIconSpannable(icon: CharSequence?) = iconApi.setIconSpannable(icon)

    /**
     * Accepting the progress drawer's drawable lets its invalidations redraw this view, which
     * Android only does for drawables that verifyDrawable recognises.
     */
    override fun verifyDrawable(who: Drawable): Boolean = super.verifyDrawable(who) || controller.progressDrawer.verify(who)

    override var icon: SbisButtonIcon
        get() = buttonController.icon
        set(value) {
            buttonController.icon = value
        }

    override var counter: SbisButtonCounter?
        get() = buttonController.counter
        set(value) {
            buttonController.counter = value
        }

    /**
     * The stored position picks the LEFT or RIGHT branch that onDraw uses to place the counter.
     */
    override fun getCounterPosition(): HorizontalPosition = buttonController.counterPosition

    override fun setCounterPosition(position: HorizontalPosition) {
        buttonController.counterPosition = position
    }

    override var type: SbisRoundButtonType
        get() = buttonController.type
        set(value) {
            buttonController.type = value
        }

    //region Animations
    override fun show(animated: Boolean) = animationController.show(animated)

    /**
     * Show, hide and all rotation calls forward to the AnimationController attached to this view
     * in init.
     */
    override fun hide(animated: Boolean) = animationController.hide(animated)

    override fun setRotationAnimationDuration(duration: Long) = animationController.setRotationAnimationDuration(duration)

    override fun setRotationParams(color: Int?, elevation: Float?, angle: Float?) = animationController.setRotationParams(color, elevation, angle)

    override fun resetRotation() = animationController.resetRotation()
    override fun resetToTargetParams() = animationController.resetToTargetParams()
    override fun rotateBack(onAnimationStart: (() -> Unit)?, onAnimationEnd: (() -> Unit)?) = animationController.rotateBack(onAnimationStart, onAnimationEnd)
    override fun rotateForward(onAnimationStart: (() -> Unit)?, onAnimationEnd: (() -> Unit)?) = animationController.rotateForward(onAnimationStart, onAnimationEnd)
    //endregion

    override fun getCornerRadiusValue(): Float = buttonController.cornerRadiusValue

    /**
     * The radius is kept in the controller, which owns the drawers that use it.
     */
    override fun setCornerRadiusValue(value: Float) {
        buttonController.cornerRadiusValue = value
    }

    /**
     * Theme models go to the selector attached in init; the forced variant also passes an explicit
     * button style.
     */
    override fun setRalroTra(themeModel: RalroTraModel) = ralroTraSelector.setRalroTra(themeModel)

    override fun setRalroTraForced(themeModel: RalroTraModel, style: SbisButtonStyle) = ralroTraSelector.setRalroTraForced(themeModel, style)
}
