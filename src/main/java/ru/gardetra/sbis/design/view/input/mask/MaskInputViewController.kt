/*
 * Builds the text watcher for the mask input view from its styled attributes and accepts any mask
 * string without checks.
 */
package ru.gardetra.sbis.design.view.input.mask

import android.content.res.TypedArray
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewController

/**
 * Контроллер [MaskInputView].
 */
class MaskInputViewController : BaseMaskInputViewController() {

    /**
     * The mask comes from the MaskInputView_inputView_mask attribute, or "***" when it is unset;
     * the inherited inputView and valueChangedWatcher are passed to the watcher.
     */
    override fun createMaskTextWatcher(
        maskInputViewArray: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): BaseMaskInputViewTextWatcher =
        MaskInputViewTextWatcher(
            inputView,
            valueChangedWatcher,
            maskInputViewArray.getString(R.styleable.MaskInputView_inputView_mask) ?: "***"
        )

    /**
     * Always returns true, so every mask is accepted.
     */
    override fun checkMask(mask: String) = true
}
