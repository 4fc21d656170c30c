package ru.gardetra.sbis.login.screens.sso.panel.data.contract

import ru.gardetra.sbis.desktop.iauth_service.generated.SsoProviderInfo

/**
 * Источник провайдеров единого входа.
 */
interface SsoProvidersSource {

    /** Есть ли хотя бы один провайдер. */
    fun hasAnyProvider(): Boolean

    /** Провайдеры, подходящие под строку поиска. */
    fun findSsoProviders(title: String): List<SsoProviderInfo>?

    /** Последний использованный провайдер. */
    fun findLastSsoProvider(): SsoProviderInfo?

    /** Единственный провайдер, если он один. */
    fun getSingleProvider(): SsoProviderInfo?
}
