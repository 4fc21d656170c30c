/*
 * A single-line input that shows a password masked or in plain text. The public constructor
 * creates a PasswordInputViewController and passes it through the private constructor to
 * SingleLineInputView. The init block then attaches that controller with the same attributes, and
 * isSecureMode reads and writes straight through to the controller.
 */
package ru.gardetra.sbis.design.view.input.password

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.password.api.PasswordInputViewController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * Поле ввода пароля.
 */
class PasswordInputView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    override val controller: PasswordInputViewController
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller) {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.textInputViewTheme,
        @StyleRes defStyleRes: Int = R.style.TextInputViewTheme
    ) : this(context, attrs, defStyleAttr, defStyleRes, PasswordInputViewController())

    /**
     * Attaching runs after the superclass constructor. That is when the controller sets the
     * password input type, the masking and the eye icon's click handler on this view.
     */
    init {
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    /** Защищённый режим: символы пароля скрыты. */
    var isSecureMode: Boolean
        get() = controller.isSecureMode
        set(value) {
            controller.isSecureMode = value
        }
}
