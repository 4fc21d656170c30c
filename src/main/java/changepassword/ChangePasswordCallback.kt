/*
 * Turns a one-argument callback into an action on the password-change view model, chosen once by
 * the kind passed to the constructor.
 */
package changepassword

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel

/**
 * Обработчик событий смены пароля:
 * 0 — начало запроса, иначе — ошибка запроса.
 */

class ChangePasswordCallback(
    private val model: ChangePasswordViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 ignores the argument; every other kind casts it to Throwable and passes it to
            // the model's error handling.
            0 -> model.buttonState.set(SbisButtonState.IN_PROGRESS)
            1 -> model.handlePasswordException(p1 as Throwable)
            else -> model.handlePasswordException(p1 as Throwable)
        }
    }
}
