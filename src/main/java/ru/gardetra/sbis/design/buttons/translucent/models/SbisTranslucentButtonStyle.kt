package ru.gardetra.sbis.design.buttons.translucent.models

import android.graphics.Color
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle

/**
 * Просвечивающие стили кнопок: тёмный фон со светлой иконкой [DARK] и светлый фон с тёмной
 * иконкой [LIGHT].
 */
enum class SbisTranslucentButtonStyle(val buttonStyle: SbisButtonStyle) {
    DARK(SbisButtonResourceStyle("translucentDark", { Color.argb(0x66, 0, 0, 0) }) { Color.WHITE }),
    LIGHT(SbisButtonResourceStyle("translucentLight", { Color.argb(0x99, 0xFF, 0xFF, 0xFF) }) { Color.rgb(0x21, 0x21, 0x21) })
}
