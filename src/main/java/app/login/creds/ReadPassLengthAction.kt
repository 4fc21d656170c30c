package app.login.creds

import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController

/**
 * Action получения длины пароля по умолчанию.
 *
 * @param controller - экран ввода логина и пароля.
 */
internal class ReadPassLengthAction(private val controller: CredsController) : () -> Int {

    /**
     * Получить длину пароля по умолчанию.
     */
    override fun invoke(): Int =
        controller.fragment.resources.getInteger(R.integer.auth_common_default_pass_length)
}
