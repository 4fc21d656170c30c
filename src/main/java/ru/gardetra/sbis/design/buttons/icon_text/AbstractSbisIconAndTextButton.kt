/*
 * Base view for buttons that show an icon and a title, with its state held by the controller
 * passed to the constructor. The icon-and-text API is delegated straight to that controller. The
 * icon and title APIs go through adapters that read and write controller.icon and
 * controller.title. Baseline and accessibility text are both derived from the controller's current
 * values.
 */
package ru.gardetra.sbis.design.buttons.icon_text

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import kotlin.math.roundToInt

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.api.ButtonIconApiAdapter
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonIconApi
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApi
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApiAdapter
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisButtonIconAndTextApi
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Базовый класс кнопки с иконкой и текстом.
 */
abstract class AbstractSbisIconAndTextButton<SIZE : AbstractHeightModel,
        VIEW_CONTROLLER : SbisIconAndTextButtonController<SIZE>>(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    controller: VIEW_CONTROLLER
) : AbstractSbisButton<SIZE, VIEW_CONTROLLER>(context, attrs, defStyleAttr, defStyleRes, controller),
    SbisButtonIconAndTextApi<SIZE> by controller,
    SbisButtonIconApi by ButtonIconApiAdapter({ controller.icon }, { controller.icon = it }),
    SbisButtonTitleApi by SbisButtonTitleApiAdapter({ controller.title }, { controller.title = it }, context) {

    var contentWidth: Float = 0f

    var sidePadding: Float = 0f

    var innerSpacing: Float = 0f

    override fun getBaseline(): Int {
        val iconDrawer = controller.iconDrawer
        val iconHeight = iconDrawer?.height ?: 0f
        // Bottom edge of the icon when it is centred vertically; a missing drawer counts as height
        // 0, giving half the height. Example: height 40 and icon 20 give 10 + 20 = 30.
        val iconTop = (measuredHeight - iconHeight) / 2 + iconHeight
        val titleDrawer = controller.titleDrawer
        val titleHeight = titleDrawer?.height ?: 0f
        val titleTop = (measuredHeight - titleHeight) / 2 + titleHeight
        // The lower of the two bottom edges wins. Example: a title of 16 gives 28, so the baseline
        // is 30.
        return maxOf(iconTop, titleTop).roundToInt()
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Set after super so the controller's text replaces the default text.
        info.text = controller.accessibilityText
    }
}
