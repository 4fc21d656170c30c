/*
 * Sizes a dialog fragment's window by device type. On a tablet, the width becomes a resource-given
 * fraction of the display width, and the height becomes either such a fraction of the display
 * height or match-parent. On other devices, both dimensions fill the parent. The window is read
 * from the dialog, so the dialog must already exist when this is called.
 */
package ru.gardetra.sbis.base_components.fragment.selection

import android.graphics.Point
import android.util.TypedValue
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.base_components.R as BaseComponentsR
import ru.gardetra.sbis.design.utils.R as DesignUtilsR

/**
 * Если на планшете, то уменьшает размеры окна диалога.
 *
 * @param shrinkVertically уменьшить ли также высоту диалога
 */
@JvmOverloads
fun DialogFragment.shrinkDialogOnTablet(shrinkVertically: Boolean = false) {
    val window = dialog?.window

    val deviceIsTablet = DeviceConfigurationUtils.isTablet(requireContext())

    if (deviceIsTablet) {
        val size = Point()
        window!!.windowManager.defaultDisplay.getSize(size)

        // One TypedValue is reused for both reads; each getValue call overwrites it, so each float
        // is taken right after its own read.
        val typedValue = TypedValue()
        resources.getValue(DesignUtilsR.integer.tablet_selection_window_width_percent, typedValue, true)
        val widthPercent = typedValue.float

        resources.getValue(BaseComponentsR.integer.base_components_shrinked_dialog_height_percent, typedValue, true)
        val heightPercent = typedValue.float

        // The fractions multiply the display size directly: a value of 0.5 on a 1600-pixel-wide
        // display gives an 800-pixel window width.
        window.setLayout((widthPercent * size.x).toInt(), if (shrinkVertically) (heightPercent * size.y).toInt() else ViewGroup.LayoutParams.MATCH_PARENT)
    } else {
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
