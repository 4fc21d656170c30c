/*
 * Turns a string resource into a row title and, when a colour resource is given, appends its RGB
 * in uppercase hex. For example, 0xFF3366CC is masked to 0x3366CC and gives "Title #3366CC". With
 * no colour, a null context yields null.
 */
package ru.gardetra.sbis.application_tools.fontcheck.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.util.Locale

object SettingsFontCheckTitleFormatter {

    @JvmStatic
    fun format(context: Context?, @StringRes fontSize: Int, @ColorRes color: Int? = null): String? {
        val title = context?.getString(fontSize)

        return if (color != null) {
            // The mask drops alpha so exactly six digits print; the colour branch requires a
            // non-null context.
            val hex = "#%06x".format(ContextCompat.getColor(context!!, color) and 0x00FFFFFF)
                .uppercase(Locale.getDefault())
            "$title $hex"
        } else {
            title
        }
    }
}
