package ru.gardetra.sbis.login.screens.sso.panel.data

/** Данные поставщика SSO. */
data class SsoProvider(
    val clientId: String = "",
    val internalName: String = "",
    val title: String = "",
    val iconUrl: String = "",
    val isMsal: Boolean = false,
    val url: String = ""
)
