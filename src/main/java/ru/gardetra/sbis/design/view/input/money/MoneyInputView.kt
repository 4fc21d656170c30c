/*
 * A single-line input for money amounts: one controller is passed to the base input view and also
 * backs the MoneyInputViewApi methods by delegation, and it is attached to the view at
 * construction.
 */
package ru.gardetra.sbis.design.view.input.money

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.money.api.MoneyInputViewApi
import ru.gardetra.sbis.design.view.input.money.api.MoneyInputViewController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * Денежная сумма.
 */
class MoneyInputView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    controller: MoneyInputViewController,
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller), MoneyInputViewApi by controller {

    /**
     * Creates a new controller for each view and falls back to the money input theme attribute and
     * style when none are given.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.moneyInputViewTheme,
        @StyleRes defStyleRes: Int = R.style.MoneyInputViewTheme,
    ) : this(context, attrs, defStyleAttr, defStyleRes, MoneyInputViewController())

    init {
        // Runs after the base constructor, with the same attributes and style values.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
