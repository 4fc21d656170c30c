/*
 * Maps a no-argument action onto the password-change screen: kind 0 navigates back, and any other
 * kind runs the continue check, which picks one of three outcomes from the view model's field
 * checks.
 */
package changepassword

import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordConfirmationResult

/** Пара действий (назад / продолжить). */

class ChangePasswordStepAction(
    private val model: ChangePasswordViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> model.router.navigateBack()
            else -> handleContinue(model)
        }
    }
}

/**
 * Общий обработчик нажатия «Продолжить».
 * Проверяет поля и запускает смену пароля.
 */
private fun handleContinue(model: ChangePasswordViewModel) {
    // The checks run in order, so an empty result wins over a mismatch, and the password change
    // starts only when both checks return false.
    if (model.validateNewAndConfirmationPasswords()) {
        model.updatePasswordStatus(PasswordConfirmationResult.EMPTY)
    } else if (model.isNotEqualAndEmptyPasswords()) {
        model.updatePasswordStatus(PasswordConfirmationResult.NOT_MATCHED)
    } else {
        model.changePassword()
    }
}
