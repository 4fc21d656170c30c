package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/**
 * Результат входа через внешний сервис.
 *
 * @property data данные входа, null при ошибке
 * @property errorMessage текст ошибки для пользователя
 * @property isSuccessful вход выполнен
 * @property isWebAuth вход выполнен через веб-страницу сервиса
 * @property isUserDataRequired сервис не передал данные пользователя
 */
data class SocialAuthEvent(
    val data: SocialAuthData?,
    val errorMessage: String? = null,
    val isSuccessful: Boolean,
    val isWebAuth: Boolean = false,
    val isUserDataRequired: Boolean = false
)
