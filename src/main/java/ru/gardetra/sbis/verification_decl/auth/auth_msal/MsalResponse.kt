package ru.gardetra.sbis.verification_decl.auth.auth_msal

/**
 * Результат входа через MSAL.
 *
 * @property token токен провайдера
 * @property providerName имя провайдера единого входа
 */
data class MsalResponse(
    val token: String,
    val providerName: String
)
