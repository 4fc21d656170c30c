package ru.gardetra.sbis.login.common.domain.datastructures.password

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.common.R

/**
 * Уровень надёжности пароля. Порядок констант значим: уровни сравниваются (`level < required`).
 *
 * @property securityTextResId текст подсказки о надёжности
 */
enum class PasswordSecureLevel(@StringRes val securityTextResId: Int) {
    /** Поле пароля пустое, надёжность не показывается. */
    HIDDEN(R.string.auth_common_low_password_security),
    EMPTY(R.string.auth_common_low_password_security),
    LOW(R.string.auth_common_low_password_security),
    AVERAGE(R.string.auth_common_medium_password_security),
    HIGH(R.string.auth_common_high_password_security)
}
