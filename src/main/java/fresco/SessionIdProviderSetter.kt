/*
 * Stores the delivered SessionIdProvider feature provider in FrescoPlugin.secondFeatureProvider,
 * where FrescoNetworkFetcherFactory reads it to add cookie-based authorization.
 * FrescoDependencyBuilder registers it only when authRequired is true, and it is used through the
 * single companion instance.
 */
package fresco

import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.network_native.apiservice.api.SessionIdProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Сохраняет провайдер [SessionIdProvider] в [FrescoPlugin.secondFeatureProvider]
 */
internal class SessionIdProviderSetter private constructor() : (FeatureProvider<SessionIdProvider>) -> Unit {

    override fun invoke(secondFeatureProvider: FeatureProvider<SessionIdProvider>) {
        FrescoPlugin.secondFeatureProvider = secondFeatureProvider
    }

    companion object {
        val instance =  SessionIdProviderSetter()
    }
}
