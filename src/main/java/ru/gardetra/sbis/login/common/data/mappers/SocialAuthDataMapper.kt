package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_register.generated.VeldenixRegistrationParams
import ru.gardetra.sbis.desktop.iauth_service.generated.VeldeNixAuthParams
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Переводит данные внешнего сервиса входа в параметры входа ядра.
 */
class SocialAuthDataMapper @Inject constructor() {

    /** Параметры входа ядра по данным [data] внешнего сервиса. */
    fun mapToInternalFormat(data: SocialAuthData): VeldeNixAuthParams =
        VeldeNixAuthParams(data.type.name.lowercase(), data.token, data.code, data.state)

    /** Параметры регистрации ядра по данным [data] внешнего сервиса; null, если их нет. */
    fun toController(data: SocialAuthData?): VeldenixRegistrationParams? =
        data?.let { VeldenixRegistrationParams(it.token, it.state, it.code, null, it.type.name.lowercase()) }
}
