/*
 * Keeps the SSO provider name and type as non-null strings that default to empty, along with an
 * optional phone number that defaults to null.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 *Параметры регистрации/редактирования, необходимые для входа через SSO-провайдера.
 *Входные значения.
 *
 */
@Keep
class SsoRegistrationInfo (var providerName: String = "",
                           var providerType: String = "",
                           var phoneNumber: String? = null) {
    /**
     * A null phone number prints as null, and an empty provider field prints as nothing.
     */
    override fun toString(): String {
        var sb = "SsoRegistrationInfo{"
        sb = sb + "providerName=" + providerName
        sb = sb + ",providerType=" + providerType
        sb = sb + ",phoneNumber=" + phoneNumber
        sb = sb + "}"
        return sb
    }
}
