package ru.gardetra.sbis.verification_decl.auth.auth_social.data

import java.io.Serializable

/**
 * Данные, полученные от внешнего сервиса входа.
 */
data class SocialAuthData(
    val type: SocialProvider,
    val code: String? = null,
    val token: String? = null,
    val state: String? = null,
    val redirectUri: String? = null,
    val email: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val patronymic: String? = null,
    val phone: String? = null
) : Serializable
