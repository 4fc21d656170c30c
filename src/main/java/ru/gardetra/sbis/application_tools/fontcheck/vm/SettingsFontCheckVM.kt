package ru.gardetra.sbis.application_tools.fontcheck.vm

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * Строка проверки шрифтов: заголовок, показанный размером [textSize] и цветом [textColor].
 */
class SettingsFontCheckVM(
    val title: String,
    @DimenRes val textSize: Int,
    @ColorRes val textColor: Int
)
