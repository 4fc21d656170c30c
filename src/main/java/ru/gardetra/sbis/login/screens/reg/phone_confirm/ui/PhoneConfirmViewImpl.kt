/*
 * Adapts the registration phone-confirmation layout to the MVI view contract. It renders models by
 * updating the phone input's validation status, the continue button's progress state and the
 * toolbar title, and it turns user actions into events. Construction styles the toolbar and the
 * gradient, then installs click and value-change listeners that each call dispatch. The renderer's
 * diff touches a widget only when its field changed between models.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.databinding.AuthRegistrationPhoneConfirmBinding

/**
 * Implementation of [PhoneConfirmView] supposed to be as adapter to SBIS view module.
 *
 * @param binding obtained during layout view inflation.
 */
internal class PhoneConfirmViewImpl(
    private val binding: AuthRegistrationPhoneConfirmBinding
) : BaseMviView<PhoneConfirmView.Model, PhoneConfirmView.Event>(), PhoneConfirmView {

    /**
     * @see BaseMviView.renderer
     */
    override val renderer: ViewRenderer<PhoneConfirmView.Model> = diff {
        // diff compares each field with the previously rendered model, so a setter runs on the
        // first render and afterwards only when its value differs.
        diff(get = PhoneConfirmView.Model::phoneValidationStatus, set = ::processValidation)
        diff(get = PhoneConfirmView.Model::isInProgress, set = ::processProgress)
        diff(get = PhoneConfirmView.Model::screenTitle, set = { screenTitle ->
            binding.authRegistrationToolbar.leftText.setText(screenTitle)
        })
    }

    init {
        val textColor = SbisColor.Attr(R.attr.textColor).getColor(binding.root.context)
        val brandColor = OtherColor.BRAND.getValue(binding.root.context)
        binding.authGradient.background = createGradientDrawable(binding.root.context)
        binding.authRegistrationToolbar.leftIcon.setTextColor(brandColor)
        binding.authRegistrationToolbar.leftText.setTextColor(textColor)
        binding.authRegistrationToolbar.leftIcon.run {
            setOnClickListener { dispatch(PhoneConfirmView.Event.OnNavigateBack) }
        }
        val phoneContainer = binding.authRegistrationPhoneContainer
        phoneContainer.authRegContinue.setOnClickListener {
            // The input text is read at click time and sent with the event, so the store gets the
            // number without following each keystroke.
            dispatch(PhoneConfirmView.Event.OnContinueClicked(phoneContainer.authRegPhoneConfirm.value.toString()))
        }
        phoneContainer.authRegPhoneConfirm.setOnValueChanged(PhoneValueChangedLambda(this))
    }

    private fun processValidation(status: ValidationStatus) {
        binding.authRegistrationPhoneContainer.authRegPhoneConfirm.validationStatus = status
    }

    private fun processProgress(inProgress: Boolean) {
        // Any value other than true re-enables the button; there is no disabled state here.
        binding.authRegistrationPhoneContainer.authRegContinue.state =
            if (inProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
    }
}
