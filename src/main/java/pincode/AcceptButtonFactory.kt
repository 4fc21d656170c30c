/*
 * Builds the pin-code accept button from an input that must be a Context, since any other input
 * fails the cast. It sets up a small, filled, success-styled round button with a check icon and
 * registers it as the fragment's acceptButton. It then attaches PinCodeClickListener mode 1 and
 * returns the button read back from that field.
 */
package pincode

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.pin_code.PinCodeFragment

class AcceptButtonFactory(private val fragment: PinCodeFragment) :
    (Any?) -> SbisRoundButton {

    override fun invoke(input: Any?): SbisRoundButton = (input as Context).let { context ->
        SbisRoundButton(context).apply {
            size = SbisRoundButtonSize.S
            type = SbisRoundButtonType.Filled
            style = successButtonStyle
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
            // The button starts disabled and gone; modes 1 and 2 of PinCodeViewCallbacks later set
            // its enabled state and visibility.
            isEnabled = false
            visibility = View.GONE
            Offset.M.getDimenPx(context).also { p -> setPadding(p, 0, p, 0) }
            tag = "PIN_CODE_ACCEPT_BUTTON"
        }
    }.also { btn ->
        fragment.acceptButton = btn
        fragment.acceptButton?.setOnClickListener(PinCodeClickListener(fragment, 1))
    }.let { fragment.acceptButton!! }

}
