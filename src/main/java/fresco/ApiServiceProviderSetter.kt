/*
 * Stores an ApiService.Provider feature provider into the global FrescoPlugin.apiServiceProvider;
 * FrescoDependencyBuilder passes it to require as the callback for that dependency, and
 * FrescoNetworkFetcherFactory reads the stored value.
 */
package fresco

import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Сохраняет провайдер [ApiService.Provider] в [FrescoPlugin.apiServiceProvider]
 */
internal class ApiServiceProviderSetter
private constructor(): (FeatureProvider<ApiService.Provider>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<ApiService.Provider>) {
        FrescoPlugin.apiServiceProvider = featureProvider
    }

    companion object {
        /**
         * Single shared instance; the private constructor makes this the only way to get one.
         */
        val instance = ApiServiceProviderSetter()
    }
}
