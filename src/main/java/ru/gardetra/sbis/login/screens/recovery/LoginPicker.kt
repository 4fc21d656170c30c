/*
 * Number picker that stops at its first and last values and draws text in the theme color at a
 * fixed size.
 */
package ru.gardetra.sbis.login.screens.recovery

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers

class LoginPicker(context: Context, attrs: AttributeSet) : NumberPickerWithoutDividers(context, attrs) {

    init {
        wrapSelectorWheel = false
    }

    override fun getTextColor(): Int {
        val value = TypedValue()
        // If the theme does not define the text color attribute, falls back to the design white
        // text color.
        return if (context.theme.resolveAttribute(DesignResources.attr.textColor, value, true)) {
            value.data
        } else {
            ContextCompat.getColor(context, DesignResources.color.text_color_white)
        }
    }

    override fun getTextSize(): Float {
        return 16f
    }
}
