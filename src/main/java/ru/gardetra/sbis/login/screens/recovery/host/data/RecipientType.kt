package ru.gardetra.sbis.login.screens.recovery.host.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.R

/**
 * Куда отправляется код восстановления пароля.
 *
 * @property topLabel     заголовок над полем ввода кода
 * @property hint         подсказка к получателю кода
 * @property checkCodeInfo пояснение, где искать код
 */
enum class RecipientType(
    @StringRes val topLabel: Int,
    @StringRes val hint: Int,
    @StringRes val checkCodeInfo: Int
) {
    PHONE(R.string.auth_recovery_code_sent, R.string.auth_input_phone_recovery_hint, R.string.auth_check_code_by_call_text),
    EMAIL(R.string.auth_recovery_code_sent, R.string.auth_input_email_recovery_hint, R.string.auth_check_code_by_email_text),
    UNKNOWN(R.string.auth_recovery_code_sent, R.string.auth_input_phone_recovery_hint, R.string.auth_check_code_by_call_text)
}
