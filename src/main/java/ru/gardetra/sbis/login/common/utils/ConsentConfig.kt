/*
 * Bundles consent settings: an optional third-term data provider and privacy-policy and
 * regulations URLs with defaults, deprecated for other consumers.
 */
package ru.gardetra.sbis.login.common.utils

import ru.gardetra.sbis.verification_decl.auth.AuthThirdTermDataProvider

@Deprecated(message = "Не используется :auth модулем, оставлено для других потребителей модуля.")
data class ConsentConfig(
    val thirdTermDataProvider: AuthThirdTermDataProvider? = null,
    val privacyPolicyUrl: String = "",
    val regulationsUrl: String = "https://company.example/reglament"
)
