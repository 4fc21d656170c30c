package ru.gardetra.sbis.design.buttons.keyboard.model

import android.content.res.ColorStateList
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Иконка клавиши клавиатуры [iconName] размера [iconSize] цветами [iconColor] (null — цвета
 * стиля кнопки).
 */
data class SbisKeyboardIcon(
    val iconName: SbisMobileIcon.Icon? = null,
    val iconSize: SbisKeyboardIconSize = SbisKeyboardIconSize.M,
    val iconColor: ColorStateList? = null
)
