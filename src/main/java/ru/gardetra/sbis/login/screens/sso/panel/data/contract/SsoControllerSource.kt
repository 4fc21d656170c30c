package ru.gardetra.sbis.login.screens.sso.panel.data.contract

import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.SsoProviderInfo

/**
 * Реализация источника данных только на основе AuthOptions.
 *
 * @param serviceProvider поставщик AuthOptions со списком провайдеров
 *
 * @property authOptionsLazy лениво получаемый список провайдеров
 *
 * @see SsoProvidersSource
 */
internal class SsoControllerSource @Inject constructor(
    serviceProvider: DependencyProvider<AuthOptions>,
) : SsoProvidersSource {

    /**
     * AuthOptions is taken from the provider only on first use and then reused by every method;
     * the default lazy mode synchronizes that first call.
     */
    private val authOptionsLazy = lazy(serviceProvider::get)

    override fun hasAnyProvider(): Boolean = authOptionsLazy.value.ssoProviders.isNotEmpty()

    override fun findSsoProviders(title: String): List<SsoProviderInfo> = if (title.isNotEmpty()) {
        authOptionsLazy.value.findSsoProviders(title)
    } else {
        // На пустую строку возвращаем пустой список
        emptyList()
    }

    /**
     * Providers without lastUsage are dropped and the latest lastUsage wins; null when no provider
     * has ever been used.
     */
    override fun findLastSsoProvider() =
        authOptionsLazy.value.ssoProviders.filter { it.lastUsage != null }.sortedByDescending { it.lastUsage }
            .firstOrNull()

    override fun getSingleProvider(): SsoProviderInfo? {
        val providers = authOptionsLazy.value.ssoProviders
        // A provider is returned only when there is exactly one; zero or several give null.
        return if (providers.size == SINGLE_SIZE) providers.firstOrNull() else null
    }

    private companion object {
        const val SINGLE_SIZE = 1
    }
}
