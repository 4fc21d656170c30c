package ru.gardetra.sbis.login.screens.sso.panel.data

import javax.inject.Inject
import ru.gardetra.sbis.desktop.iauth_service.generated.SsoProviderInfo

/** Маппер для [SsoProviderInfo] в [SsoProvider]. */
class SsoProviderMapper @Inject constructor() {

    /**
     * Преобразовать список [providers] в список [SsoProvider].
     *
     * @return список [SsoProvider].
     */
    fun apply(providers: List<SsoProviderInfo>): List<SsoProvider> =
        providers.map(::toSsoProvider)

    /**
     * Преобразовать [provider] в [SsoProvider].
     *
     * @return [SsoProvider].
     */
    fun apply(provider: SsoProviderInfo): SsoProvider = toSsoProvider(provider)

    /**
     * Null fields become empty strings and a null msalSupport becomes false, matching the
     * SsoProvider defaults, so callers never see null.
     */
    private fun toSsoProvider(provider: SsoProviderInfo) = SsoProvider(
        clientId = provider.extApplicationId ?: "",
        internalName = provider.name ?: "",
        title = provider.toolTip ?: "",
        iconUrl = provider.img ?: "",
        isMsal = provider.msalSupport ?: false,
        url = provider.url ?: ""
    )
}
