/*
 * Round button that switches to the dark translucent preset style once the SbisRoundButton
 * constructor has finished.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.buttons.translucent.models.SbisTranslucentButtonStyle

/**
 * Просвечивающая круглая кнопка: по умолчанию в стиле [SbisTranslucentButtonStyle.DARK].
 */
open class SbisTranslucentRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisRoundButton(context, attrs) {

    init {
        // This runs after the superclass constructor, so it replaces any style applied during that
        // construction.
        style = SbisTranslucentButtonStyle.DARK.buttonStyle
    }
}
