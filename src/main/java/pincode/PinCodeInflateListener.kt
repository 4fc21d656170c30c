/*
 * Binds the view inflated from a ViewStub according to the fragment's codeType. Each branch binds
 * its data-binding class, gives it the fragment's view model and view lifecycle owner, and stores
 * the binding on the fragment. After the when, codeInputView points at the input view of whichever
 * binding is set.
 */
package pincode

import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import ru.gardetra.sbis.pin_code.PinCodeFragment
import ru.gardetra.sbis.pin_code.databinding.PinCodeAccessCodeInputViewBinding
import ru.gardetra.sbis.pin_code.databinding.PinCodeBubbleLimitedInputViewBinding
import ru.gardetra.sbis.pin_code.databinding.PinCodePasswordInputViewBinding
import ru.gardetra.sbis.pin_code.view.CodeInputViewType

class PinCodeInflateListener(private val fragment: PinCodeFragment) :
    ViewStub.OnInflateListener {

    @Suppress("UNCHECKED_CAST")
    override fun onInflate(stub: ViewStub?, inflated: View) {
        when (fragment.codeType) {
            CodeInputViewType.LIMITED_INPUT_VIEW -> {
                PinCodeBubbleLimitedInputViewBinding.bind(inflated).apply {
                    viewModel = fragment.viewModel
                    lifecycleOwner = fragment.viewLifecycleOwner
                    fragment.limitedInputBinding = this

                    // The safe call skips activateInput when the binding exposes no edit text.
                    pinCodeEditText?.activateInput()
                }
            }

            CodeInputViewType.DEFAULT_INPUT_VIEW -> {
                PinCodePasswordInputViewBinding.bind(inflated).apply {
                    viewModel = fragment.viewModel
                    lifecycleOwner = fragment.viewLifecycleOwner
                    fragment.passwordInputBinding = this
                    pinCodePasswordInputView?.apply {
                        // Both choices use a password variation; only the class changes, number
                        // for a numeric keyboard and text otherwise.
                        inputType = if (fragment.viewModel.isNumericKeyboard) {
                            InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
                        } else {
                            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                        }
                        setSecureMode(fragment.viewModel.isMaskedCode)
                    }
                }
            }

            CodeInputViewType.ACCESS_CODE_INPUT_VIEW -> {
                fragment.accessCodeInputBinding = PinCodeAccessCodeInputViewBinding.bind(inflated).apply {
                    viewModel = fragment.viewModel
                    lifecycleOwner = fragment.viewLifecycleOwner
                    pinCodeAccessCodeInputView.apply {
                        // The access-code view gets an empty title and horizontally centred
                        // content.
                        title = ""
                        gravity = Gravity.CENTER_HORIZONTAL
                        // When the code reaches its maximum length, PinCodeViewCallbacks mode 8,
                        // which falls into its else branch, hides the keyboard, stores the code
                        // and confirms it; the unchecked cast narrows that callback's (Any?) ->
                        // Any? type.
                        maxLengthReachedListener =
                            PinCodeViewCallbacks(fragment, 8) as (String) -> Unit
                    }
                }
            }
        }
        // The elvis chain checks the limited, then password, then access-code binding, and yields
        // null if none holds a view.
        fragment.codeInputView = fragment.limitedInputBinding?.pinCodeEditText
            ?: fragment.passwordInputBinding?.pinCodePasswordInputView
                    ?: fragment.accessCodeInputBinding?.pinCodeAccessCodeInputView
    }

}
