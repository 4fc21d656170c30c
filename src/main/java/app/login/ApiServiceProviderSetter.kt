/*
 * A shared instance stores its argument as the auth plugin's API service provider; the cast target
 * is non-null, so a null argument throws instead of clearing the field.
 */
package app.login

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

@Suppress("UNCHECKED_CAST")
class ApiServiceProviderSetter : Function1<Any?, Unit> {

    companion object {
        @JvmField
        val instance: ApiServiceProviderSetter = ApiServiceProviderSetter()
    }

    override fun invoke(p1: Any?) {
        AuthPlugin.apiServiceProvider = p1 as FeatureProvider<ApiService.Provider>
    }
}
