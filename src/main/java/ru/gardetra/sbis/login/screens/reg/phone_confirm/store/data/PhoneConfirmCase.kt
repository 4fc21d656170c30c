package ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure

/**
 * Сценарий экрана ввода телефона: заголовок экрана и что делать с проверенным номером.
 */
enum class PhoneConfirmCase(@StringRes val titleRes: Int) {

    /** Регистрация по почте или через соцсеть: номер подтверждается дополнительно. */
    REG_BY_MAIL_OR_SOC_NET(R.string.auth_registration) {
        override suspend fun process(phone: String, regProcedure: RegistrationProcedure, authProcedure: AuthProcedureV2) =
            regProcedure.beginAdditionalPhoneConfirmation(phone)
    },

    /** Двухфакторный вход без номера: номер вводится и подтверждается кодом. */
    TWO_AUTH_PHONE_FILLING(ru.gardetra.sbis.login.common.R.string.auth_common_confirmation_phone_top_label) {
        override suspend fun process(phone: String, regProcedure: RegistrationProcedure, authProcedure: AuthProcedureV2) =
            authProcedure.sendPhoneValidationCode(phone)
    };

    /** Передаёт проверенный номер процедуре своего сценария. */
    internal abstract suspend fun process(phone: String, regProcedure: RegistrationProcedure, authProcedure: AuthProcedureV2)
}
