/*
 * Handles pin-code fragment events by mode, casting the untyped input to whatever each branch
 * expects. Mode 0 builds the header icon view from a Context, and modes 1 and 2 update the accept
 * button. Modes 3 and 7 show the keyboard, while 4 to 6 clear the input after a vibration or an
 * error message. Any other mode submits the code typed into the access-code view.
 */
package pincode

import android.content.Context
import android.view.inputmethod.InputMethodManager
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.pin_code.PinCodeFragment
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.util.runVibration

class PinCodeViewCallbacks(
    private val fragment: PinCodeFragment,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> (input as Context).run {
            SbisTextView(this).apply {
                setTextColor(StyleColor.PRIMARY.getIconColor(context))
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                text = fragment.viewModel.headerIcon
                setTextSize(IconSize.X3L.getDimen(context))
                includeFontPadding = false

                val defPadding = Offset.S.getDimenPx(context)
                val fullPadding = Offset.M.getDimenPx(context)
                // With no icon text, only a left padding of Offset.M is set; with text, Offset.S
                // is applied on both sides.
                if (text.isNullOrEmpty()) setPadding(fullPadding, 0, 0, 0)
                else setPadding(defPadding, 0, defPadding, 0)
            }
        }

        1 -> {
            // The input is the new enabled flag; visibility comes from confirmBtnVisible, where a
            // null value counts as false.
            fragment.acceptButton?.isEnabled = input as Boolean
            fragment.acceptButton?.let {
                with(fragment) {
                    setVisibility(
                        it,
                        viewModel.confirmBtnVisible.value == true,
                        input
                    )
                }
            }
        }

        2 -> {
            // Mirror of mode 1: the input is the visibility flag and the enabled state is read
            // from confirmBtnEnabled.
            fragment.acceptButton?.let {
                with(fragment) {
                    setVisibility(
                        it,
                        input as Boolean,
                        viewModel.confirmBtnEnabled.value == true
                    )
                }
            }
        }

        3 -> fragment.showKeyboard()

        4 -> {
            // Only a true input vibrates and clears the code; the branch returns Unit in both
            // cases.
            if (input as Boolean) fragment.run {
                requireActivity().runVibration()
                clearPinCodeInputView()
            }
            Unit
        }

        5 -> {
            fragment.showToastWithError(input as String)
            fragment.clearPinCodeInputView()
        }

        6 -> {
            fragment.showDialogFragmentWithError(input as String)
            fragment.clearPinCodeInputView()
        }

        7 -> {
            fragment.onPeriodChanged(input as PinCodePeriod)
            fragment.showKeyboard()
        }

        else -> {
            // The access-code view must be bound here, because a null anywhere in the chain makes
            // the cast to InputMethodManager throw.
            val imm =
                fragment.accessCodeInputBinding?.pinCodeAccessCodeInputView?.context
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                fragment.accessCodeInputBinding?.pinCodeAccessCodeInputView?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            // The keyboard is already hidden when the code is copied into digits and confirmation
            // starts.
            fragment.viewModel.digits.value = input as String?
            fragment.viewModel.codeInputConfirmAction()
        }
    }

}
