package ru.gardetra.sbis.design.buttons.base.models.icon

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.SbisMobileIcon

/** Иконка кнопки. */
sealed class SbisButtonIcon

/** Иконка-символ шрифта иконок; [scaleOn] — масштабировать вместе с размером шрифта системы. */
data class SbisButtonTextIcon(val icon: CharSequence, val scaleOn: Boolean? = null) : SbisButtonIcon() {
    constructor(icon: SbisMobileIcon.Icon) : this(icon.character.toString())
}

/** Иконка из ресурса изображения. */
data class SbisButtonDrawableIcon(@DrawableRes val iconRes: Int = 0, val drawable: Drawable? = null) : SbisButtonIcon()

/** Иконки нет. */
object SbisButtonNoIcon : SbisButtonIcon()
