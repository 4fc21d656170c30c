/*
 * Wires the credentials step's widgets to MVI. The init block styles the optional toolbar, sets
 * the password hint and gives all three input fields a starting validation status. It also turns
 * text changes and button clicks into CredsView events through dispatch. The renderer then applies
 * each Model field to its widget, running a setter only when that field differs from the last
 * rendered model.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.R as LoginCommonR

/**
 * View-имплементация [CredsView].
 *
 * @property bindings вью байндинги
 */
internal class CredsViewImpl(
    private val bindings: CredentialsCaseViews,
) : BaseMviView<CredsView.Model, CredsView.Event>(), CredsView {

    init {
        // The toolbar colors, its back click handler and the bottom password hint are set up only
        // when the layout provides a toolbar.
        if (bindings.toolbar != null) {
            val textColor = SbisColor.Attr(DesignR.attr.textColor).getColor(bindings.context)
            val backColor = OtherColor.BRAND.getValue(bindings.context)
            with(bindings.toolbar) {
                leftIcon.setTextColor(backColor)
                leftText.setTextColor(textColor)
                leftIcon.setOnClickListener { dispatch(CredsView.Event.OnClickBackButton) }
            }
            // The hint text is filled with the default password length, read from an integer
            // resource and turned into a string.
            bindings.bottomHint.text =
                bindings.context.getString(
                    LoginCommonR.string.auth_common_password_hint,
                    bindings.context.resources
                        .getInteger(LoginCommonR.integer.auth_common_default_pass_length).toString()
                )
        }

        bindings.gradient.background = createGradientDrawable(bindings.context)
        // One shared single-space Default status is given to all three fields before any model is
        // rendered.
        val initialStatus = ValidationStatus.Default(" ")
        bindings.loginView.validationStatus = initialStatus
        bindings.passwordView.validationStatus = initialStatus
        bindings.repeatPasswordView.validationStatus = initialStatus

        bindings.loginView.requestFocus()
        // Each field gets its own handler, which dispatches the matching text-change event.
        bindings.passwordView.setOnValueChanged(PasswordChangeHandler(this))
        bindings.loginView.setOnValueChanged(LoginChangeHandler(this))
        bindings.repeatPasswordView.setOnValueChanged(RepeatPassChangeHandler(this))
        bindings.regButton.setOnClickListener { dispatch(CredsView.Event.OnRegButtonClick) }
    }

    /**
     * diff remembers the previous model, so each setter below runs on the first render and then
     * only when its field changes.
     */
    override val renderer: ViewRenderer<CredsView.Model> = diff {
        diff(get = CredsView.Model::loginValidationStatus, set = bindings.loginView::setValidationStatus)
        diff(get = CredsView.Model::passwordValidationStatus, set = bindings.passwordView::setValidationStatus)
        diff(get = CredsView.Model::repeatValidationStatus, set = bindings.repeatPasswordView::setValidationStatus)

        // Показать верхнюю подсказку.
        diff(get = CredsView.Model::isTopHintShown) { isShown ->
            bindings.topHint.isVisible = isShown
            bindings.topSpace.isVisible = isShown
        }

        diff(get = CredsView.Model::isInProgress) { isInProgress ->
            val state = if (isInProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
            // The button is either in progress or enabled; this renderer never sets any other
            // state.
            bindings.regButton.state = state
        }

        diff(get = CredsView.Model::buttonState) { buttonState ->
            with(bindings.regButton) {
                // Title, background and style come from the store's ButtonState, leaving the
                // progress state to the isInProgress diff.
                title = buttonState.title.getString(bindings.regButton.context)
                backgroundType = buttonState.bgType
                style = buttonState.style
            }
        }
    }
}
