/*
 * A ready-to-use single-line text field with default theme values. Its init attaches the
 * controller that the base class created, after the base class has already set single-line mode.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R as AppResources

/**
 * Текстовое поле.
 */
class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = AppResources.attr.textInputViewTheme,
    @StyleRes defStyleRes: Int = AppResources.style.TextInputViewTheme
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // The base class leaves attaching to subclasses, so without this call the controller would
        // never be attached.
        controller.attach(
            inputView = this,
            attrs = attrs,
            defStyleAttr = defStyleAttr,
            defStyleRes = defStyleRes
        )
    }
}
