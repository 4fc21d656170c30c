package ru.gardetra.sbis.settings_screen_decl

import android.content.Context
import android.graphics.Typeface
import ru.gardetra.sbis.design.TypefaceManager

/**
 * Шрифт иконки слева от элемента настроек.
 */
enum class LeftIconTypeface {
    SBIS_MOBILE_ICON;

    /** Шрифт иконки. */
    fun getTypeface(context: Context): Typeface = TypefaceManager.getSbisMobileIconTypeface(context)
}
