/*
 * Binds the registration input layout to the MVI view contract in both directions. The init block
 * styles the toolbar and gradient, then wires listeners that dispatch events; each event built
 * from the fields reads both inputs, so every event has the full pair. In the other direction, the
 * store's models come back through the diff renderer, which updates a widget only when its own
 * property has changed. The progress flag switches the continue button between in-progress and
 * enabled.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.databinding.AuthRegistrationVeldeNixInputBinding

internal class SocInputViewImpl(
    private val binding: AuthRegistrationVeldeNixInputBinding
) : BaseMviView<SocInputView.Model, SocInputView.Event>(), SocInputView {

    init {

        with(binding.root.context) {
            // The toolbar text takes the theme text color and the back icon takes the brand color.
            val startColor = SbisColor.Attr(DesignResources.attr.textColor).getColor(this)
            val endColor = OtherColor.BRAND.getValue(this)
            binding.authGradient.background = createGradientDrawable()
            binding.authRegistrationToolbar.leftIcon.setTextColor(endColor)
            binding.authRegistrationToolbar.leftText.setTextColor(startColor)
            binding.authRegistrationToolbar.leftIcon.setOnClickListener {
                dispatch(SocInputView.Event.OnNavigateBack)
            }
        }

        // This matches the default status in the Model, so the fields start in the same state the
        // model describes before the first render.
        val initialValidationStatus = ValidationStatus.Default(" ")
        binding.authFio.setValidationStatus(initialValidationStatus)
        binding.authPhoneOrEmail.setValidationStatus(initialValidationStatus)

        // The focus check means only the field being edited dispatches changes. If a renderer
        // setValue on an unfocused field fires this callback, it is not sent back to the store as
        // a new edit.
        binding.authFio.setOnValueChanged { view, newValue ->
            if (view.hasFocus()) {
                dispatch(
                    SocInputView.Event.RegCredentialsChanged(
                        fio = newValue,
                        phoneOrEmail = binding.authPhoneOrEmail.value.toString()
                    )
                )
            }
        }

        binding.authPhoneOrEmail.setOnValueChanged { view, newValue ->
            if (view.hasFocus()) {
                dispatch(
                    SocInputView.Event.RegCredentialsChanged(
                        fio = binding.authFio.value.toString(),
                        phoneOrEmail = newValue
                    )
                )
            }
        }

        // Both values are read from the widgets at click time, not from the last rendered model,
        // so the event holds exactly what is on screen.
        binding.authRegContinue.setOnClickListener {
            dispatch(
                SocInputView.Event.OnContinueClicked(
                    fio = binding.authFio.value.toString(),
                    phoneOrEmail = binding.authPhoneOrEmail.value.toString()
                )
            )
        }
    }

    /**
     * diff keeps the previous model and runs each block only when that property's value is no
     * longer equal. For example, a model that changes only fioValidationStatus calls
     * setValidationStatus on the fio field and leaves both values untouched.
     */
    override val renderer: ViewRenderer<SocInputView.Model> = diff<SocInputView.Model> {
        diff(SocInputView.Model::isInProgress) { inProgress ->
            processProgress(inProgress)
        }
        diff(SocInputView.Model::fioValue) { fio ->
            binding.authFio.setValue(fio)
        }
        diff(SocInputView.Model::phoneOrEmailValue) { phoneOrEmail ->
            binding.authPhoneOrEmail.setValue(phoneOrEmail)
        }

        diff(SocInputView.Model::fioValidationStatus) { status ->
            binding.authFio.setValidationStatus(status)
        }
        diff(SocInputView.Model::phoneOrEmailValidationStatus) { status ->
            binding.authPhoneOrEmail.setValidationStatus(status)
        }
    }

    private fun processProgress(inProgress: Boolean) {
        // Any value other than in progress maps to ENABLED, so this model never puts the button
        // into another state.
        binding.authRegContinue.state =
            if (inProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
    }
}
