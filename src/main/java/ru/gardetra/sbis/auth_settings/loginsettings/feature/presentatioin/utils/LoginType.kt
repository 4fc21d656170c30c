package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.auth_settings.R

/**
 * Способ входа в аккаунт.
 *
 * @property typeRes название способа
 */
enum class LoginType(@StringRes val typeRes: Int) {
    /** Вход без подтверждения. */
    NONE(R.string.auth_settings_without_verification),

    /** Вход с подтверждением по SMS. */
    SMS_AUTH(R.string.auth_settings_with_verification),

    /** Подтверждение по SMS включено принудительно. */
    FORCED_SMS_AUTH(R.string.auth_settings_with_verification)
}
