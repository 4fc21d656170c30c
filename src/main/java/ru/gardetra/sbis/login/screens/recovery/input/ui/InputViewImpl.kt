/*
 * Renders the password recovery input form and turns widget actions into view events. The
 * constructor fills the login field from userInfo, attaches click and text-change listeners that
 * dispatch events, and sets a hint using a default length from resources. After that, the diff
 * renderer updates each field's validation status and the hint only when the matching model
 * property changes. RecoveryClicked carries the three field texts as they are at click time, plus
 * userInfo.id.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryInputFieldBinding
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Реализация для [InputView].
 */
class InputViewImpl(
    private val binding: AuthRecoveryInputFieldBinding,
    private val userInfo: UserInfo
) :
    BaseMviView<InputView.Model, InputView.Event>(),
    InputView {

    /**
     * Each diff block compares the new model with the previous one and calls its setter only when
     * the value it reads has changed.
     */
    override val renderer = diff<InputView.Model> {
        diff(
            get = InputView.Model::loginValidationStatus,
            set = binding.authRecoveryInputLogin::setValidationStatus
        )
        diff(
            get = InputView.Model::passValidationStatus,
            set = binding.authRecoveryInputPassword::setValidationStatus
        )
        diff(
            get = InputView.Model::repeatPassValidationStatus,
            set = binding.authRecoveryInputRepeat::setValidationStatus
        )
        // Replaces the default hint set in init; for example, a minPassLength of 8 formats the
        // hint string with "8".
        diff(
            get = InputView.Model::minPassLength,
            set = {
                binding.authRecoveryHint.text = binding.authRecoveryHint.resources.getString(
                    R.string.auth_common_password_hint,
                    it.toString()
                )
            }
        )
    }

    init {
        with(binding.root.context) {
            with(binding) {
                authRecoveryInputLogin.setValue(userInfo.login)
                authRecoveryButton.setOnClickListener {
                    dispatch(
                        InputView.Event.RecoveryClicked(
                            newLogin = authRecoveryInputLogin.value.toString(),
                            newPassword = authRecoveryInputPassword.value.toString(),
                            repeatPassword = authRecoveryInputRepeat.value.toString(),
                            userId = userInfo.id
                        )
                    )
                }
                // Only the password and login fields report edits; the repeat field's text reaches
                // the store only inside RecoveryClicked.
                authRecoveryInputPassword.onValueChanged = { _, text ->
                    dispatch(InputView.Event.PasswordFieldChanged(text))
                }
                authRecoveryInputLogin.onValueChanged = { _, text ->
                    dispatch(InputView.Event.LoginFieldChanged(text))
                }
                // This default stays visible until the renderer applies minPassLength from a
                // model.
                authRecoveryHint.text = getString(
                    R.string.auth_common_password_hint,
                    resources.getInteger(R.integer.auth_common_default_pass_length).toString()
                )
            }
        }
    }
}
