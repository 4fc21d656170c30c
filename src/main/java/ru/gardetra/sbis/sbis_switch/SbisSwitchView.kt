/*
 * Sets fixed thumb and track tint lists at construction, chosen by the enabled and checked states.
 */
package ru.gardetra.sbis.sbis_switch

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * Переключатель: цвета ползунка и дорожки различают включённое, выключенное и недоступное состояния.
 */
class SbisSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    init {
        // ColorStateList uses the first row that matches, so disabled-and-checked must come before
        // disabled alone, and the empty row must come last as the default; for example, an enabled
        // unchecked switch matches only the empty row.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        // Each color array lines up with states by index, so reordering rows requires reordering
        // both arrays.
        thumbTintList = ColorStateList(
            states,
            intArrayOf(Color.parseColor("#A9C8EC"), Color.parseColor("#EEEEEE"), Color.parseColor("#4A90D9"), Color.WHITE)
        )
        trackTintList = ColorStateList(
            states,
            intArrayOf(Color.parseColor("#D6E4F5"), Color.parseColor("#E0E0E0"), Color.parseColor("#9CC2EE"), Color.parseColor("#BDBDBD"))
        )
    }
}
