/*
 * Builds the registration screen's view on top of the given binding: the init block styles the
 * gradient and header, wires the phone field and the continue button to dispatch events, and then
 * assembles a PelreVioDiffBuilder of two renderers as the renderer. Each renderer keeps its own
 * last seen value and touches its widget only on the first model or when that value changes, so
 * repeated models do not reset the button or the phone field.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.databinding.AuthInviteRegFragmentBinding
import ru.gardetra.sbis.login.screens.invite.setup
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**
 * Реализация интерфейса [PelreVioView].
 *
 * @property binding биндинг фичи "Пригласительная ссылка. Регистрация".
 */
internal class PelreVioViewImpl(
    private val binding: AuthInviteRegFragmentBinding,
    params: InviteParams
) : BaseMviView<PelreVioView.Model, PelreVioView.Event>(), PelreVioView {

    /**
     * Assigned once, at the end of init, after both binders are added; render runs them in
     * insertion order, progress first, then validation.
     */
    override val renderer: ViewRenderer<PelreVioView.Model>

    init {
        val context = binding.root.context

        binding.authGradient.background = context.createGradientDrawable()

        binding.authHeader.setup(params)

        binding.authPhone.apply {
            // Set before any model arrives; it matches the Model default, and the first render
            // still applies its own status because the stored previous value starts as null.
            validationStatus = ValidationStatus.Default(" ")
            setOnValueChanged(PhoneChangedListener(this@PelreVioViewImpl))
        }

        binding.authButton.setOnClickListener { dispatch(PelreVioView.Event.OnContinueClicked) }

        val diffBuilder = PelreVioDiffBuilder()

        // Обновление кнопки только при изменении признака выполнения.
        diffBuilder.binders.add(object : ViewRenderer<PelreVioView.Model> {
            // Null means nothing has been rendered yet, so the first model always sets the button,
            // for example false gives ENABLED.
            private var lastInProgress: Boolean? = null

            override fun render(model: PelreVioView.Model) {
                val inProgress = model.isInProgress
                val previous = lastInProgress
                lastInProgress = inProgress
                // For the models false, false, true, processProgress runs twice: once for the
                // first false and once for true.
                if (previous == null || inProgress != previous) {
                    processProgress(inProgress)
                }
            }
        })

        // Обновление статуса валидации только при его изменении.
        diffBuilder.binders.add(object : ViewRenderer<PelreVioView.Model> {
            private var lastValidationStatus: ValidationStatus? = null

            override fun render(model: PelreVioView.Model) {
                val phoneValidationStatus = model.phoneValidationStatus
                val previous = lastValidationStatus
                lastValidationStatus = phoneValidationStatus
                // The change check uses equals on ValidationStatus, so a status equal to the last
                // one is not pushed to the field again.
                if (previous == null || phoneValidationStatus != previous) {
                    binding.authPhone.validationStatus = phoneValidationStatus
                }
            }
        })

        renderer = diffBuilder
    }

    private fun processProgress(isInProgress: Boolean) {
        // Only two states come from the flag; no other button state is set here.
        binding.authButton.state = if (isInProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
    }

}
