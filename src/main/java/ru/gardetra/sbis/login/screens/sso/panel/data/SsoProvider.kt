package ru.gardetra.sbis.login.screens.sso.panel.data

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/** Данные поставщика SSO. */
data class SsoProvider(
    val clientId: String = "",
    val internalName: String = "",
    val title: String = "",
    val iconUrl: String = "",
    val isMsal: Boolean = false,
    val url: String = "",
    /** Соц. сеть, если это вход через неё; [SocialProvider.EMPTY] у провайдера единого входа. */
    val providerType: SocialProvider = SocialProvider.EMPTY
) {
    /** Вход через соц. сеть, а не через единый вход. */
    val isSocial: Boolean
        get() = providerType != SocialProvider.EMPTY
}
