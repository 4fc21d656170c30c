package ru.gardetra.sbis.login.common.registration.domain.datastructures

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Данные для регистрации.
 *
 * @property phone номер телефона.
 * @property email эл. адрес.
 * @property socialData данные для регистрации через соцсети.
 * @property isUsePrevResId использовать ли предыдущий идентификатор результата.
 * @property fio ФИО пользователя.
 * @property clientId идентификатор клиента.
 */
data class RegParams(
    val phone: String? = null,
    val email: String? = null,
    val socialData: SocialAuthData? = null,
    val isUsePrevResId: Boolean = false,
    val fio: RegFio? = null,
    val clientId: Int? = null,
)
