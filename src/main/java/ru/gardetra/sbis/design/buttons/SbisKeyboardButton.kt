/*
 * A square keyboard key view that sizes itself from its button size plus padding and draws its
 * background with a title or an icon centred on it. One controller instance is passed to the base
 * class and is also kept here under a keyboard-specific type. It is attached in init, before any
 * measure or draw. The four key properties read and write straight through to that controller.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation

import ru.gardetra.sbis.design.buttons.base.utils.style.getButtonSizeDimension
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.buttons.keyboard.api.SbisKeyboardButtonApi
import ru.gardetra.sbis.design.buttons.keyboard.api.SbisKeyboardButtonController
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonItemType
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardIcon

import kotlin.math.roundToInt

class SbisKeyboardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AbstractSbisIconAndTextButton<SbisKeyboardButtonSize,
    SbisKeyboardButtonController>(
    context,
    attrs,
    defStyleAttr, defStyleRes,
    SbisKeyboardButtonController()
), SbisKeyboardButtonApi {

    /**
     * Holds the same instance as the inherited controller, typed so the keyboard-only properties
     * can be reached without casts.
     */
    private val keyboardController: SbisKeyboardButtonController = controller

    init {
        // Binds the controller to this view and reads the XML attributes and styles. This runs
        // after the base constructor, which already received the controller.
        keyboardController.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    override fun getBaseline(): Int {
        val contentHeight = controller.iconDrawer?.height ?: 0f
        // The baseline is the bottom edge of a vertically centred icon, found as its height plus
        // half the free space. For example, with measuredHeight 48 and an icon 20 high, the
        // baseline is 20 + 14 = 34. With no icon the height counts as 0, giving measuredHeight /
        // 2.
        return (contentHeight + (measuredHeight - contentHeight) / 2).roundToInt()
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Screen readers get the controller's text instead of the default view text.
        info.text = controller.accessibilityText
    }

    override fun onDraw(canvas: Canvas) = with(controller) {
        super.onDraw(canvas)
        // Moves the origin into the padded content area. The translation is not undone, so the
        // background and the centred content below are both drawn relative to the padding.
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
        activeBackgroundDrawer.draw(canvas)
        val titleDrawer = titleDrawer
        val iconDrawer = iconDrawer
        // The title takes priority: when both a title and an icon exist, only the title is drawn.
        if (titleDrawer != null) {
            // Centres the title on the background. For example, a background 40 wide and a title
            // 24 wide give dx = 8.
            val dx = (activeBackgroundDrawer.width - titleDrawer.width) / 2f
            val dy = (activeBackgroundDrawer.height - titleDrawer.height) / 2f
            canvas.withTranslation(dx, dy) {
                titleDrawer.draw(canvas)
            }
        } else if (iconDrawer != null) {
            val dx = (activeBackgroundDrawer.width - iconDrawer.width) / 2f
            val dy = (activeBackgroundDrawer.height - iconDrawer.height) / 2f
            canvas.withTranslation(dx, dy) {
                iconDrawer.draw(canvas)
            }
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // Marks the controller as measured on the first pass.
        if (!controller.isMeasured) controller.isMeasured = true
        val minimumHorizontalSpace = paddingStart + paddingEnd
        val minimumVerticalSpace = paddingTop + paddingBottom
        // The measure specs are ignored; both sides use the same size-derived dimension. For
        // example, a size of 32 with padding 4 on every side measures 40 × 40.
        val contentSize = getButtonSizeDimension(size, this)
        setMeasuredDimension(
            contentSize + minimumHorizontalSpace,
            contentSize + minimumVerticalSpace
        )
    }

    //region [SbisKeyboardButtonApi]
    override var itemType: SbisKeyboardButtonItemType
        get() = keyboardController.itemType
        set(value) {
            // Delegates only; any redraw or relayout after a change is left to the controller.
            keyboardController.itemType = value
        }

    override var keyboardIcon: SbisKeyboardIcon
        get() = keyboardController.keyboardIcon
        set(value) {
            keyboardController.keyboardIcon = value
        }

    override var cornerRadiusValue: Float
        get() = keyboardController.cornerRadiusValue
        set(value) {
            keyboardController.cornerRadiusValue = value
        }

    override var needSetupShadow: Boolean
        get() = keyboardController.needSetupShadow
        set(value) {
            keyboardController.needSetupShadow = value
        }
    //endregion
}
