package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/**
 * Стиль диалога подтверждения: цвет маркера у края диалога.
 */
enum class ConfirmationDialogStyle(@ColorInt private val color: Int?) {
    /** Фирменный цвет темы. */
    PRIMARY(null),
    SUCCESS(Color.rgb(0x43, 0xA0, 0x47)),
    WARNING(Color.rgb(0xFB, 0x8C, 0x00)),
    ERROR(Color.rgb(0xE5, 0x39, 0x35)),
    INFO(Color.rgb(0x75, 0x75, 0x75));

    /** Цвет маркера диалога. */
    @ColorInt
    fun getMarkerColor(context: Context): Int = color ?: OtherColor.BRAND.getValue(context)
}
