/*
 * Adapts the recovery layout to an MVI view. A tap on continue dispatches the data field's current
 * text as an event, and an optional start value fills the field.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.login.databinding.AuthRecoveryStartFieldBinding

/**
 * Implementation of the RecoveryPasswordView.
 *
 * @param binding        binding of the screen layout.
 */
internal class RecoveryPasswordViewImpl(
    binding: AuthRecoveryStartFieldBinding,
    initValue: String?
) : BaseMviView<RecoveryPasswordView.Model, RecoveryPasswordView.Event>(), RecoveryPasswordView {

    init {
        binding.authRecoveryContinueButton.setOnClickListener {
            dispatch(RecoveryPasswordView.Event.ClickContinueButton(binding.authRecoveryDataField.value.toString()))
        }
        // A null initValue leaves the field unchanged.
        initValue?.let { binding.authRecoveryDataField.setValue(it) }
    }
}
