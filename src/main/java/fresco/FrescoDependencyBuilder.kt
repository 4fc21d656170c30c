/*
 * Produces the Fresco plugin's dependency description: the ApiService provider is always required,
 * and the SessionIdProvider only when customizationOptions.authRequired is set. Each required type
 * is paired with a setter that stores the delivered provider on FrescoPlugin.
 */
package fresco

import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.network_native.apiservice.api.SessionIdProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.Dependency

/**
 * Описывает зависимости плагина Fresco; [SessionIdProvider] требуется только при авторизации
 */
internal class FrescoDependencyBuilder private constructor(): () -> Dependency {

    override fun invoke(): Dependency {
        val builder = Dependency.Builder().require(ApiService.Provider::class.java, ApiServiceProviderSetter.instance)
        // The flag is read each time invoke runs; when it is false, this path never registers
        // SessionIdProviderSetter, so secondFeatureProvider is not filled by it.
        if (FrescoPlugin.customizationOptions.authRequired) {
            builder.require(
                SessionIdProvider::class.java,
                SessionIdProviderSetter.instance
            )
        }
        return builder.build()
    }

    companion object {
        val instance = FrescoDependencyBuilder()
    }
}
