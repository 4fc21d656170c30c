/*
 * Builds a new small round button with a check-mark icon and the success style, created in the
 * fragment's context, on each call.
 */
package ru.gardetra.sbis.login.change_password.presentation.view

import android.view.View
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize

class SubmitButtonFactory(private val fragment: ChangePasswordFragment) : () -> SbisRoundButton {
    override fun invoke(): SbisRoundButton {
        return SbisRoundButton(fragment.requireContext()).apply {
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
            size = SbisRoundButtonSize.S
            style = successButtonStyle
            visibility = View.GONE
            // The button starts hidden, and a click calls the fragment view model's recoverAction,
            // where validation and submission happen.
            setOnClickListener { fragment.viewModel.recoverAction() }
        }
    }
}
