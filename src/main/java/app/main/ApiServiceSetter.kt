package app.main

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.AppPlugin

/**
 * Hands the provider to AppPlugin.apiService unchanged.
 */
internal val ApiServiceSetter: (FeatureProvider<ApiService.Provider>) -> Unit = {
    AppPlugin.apiService = it
}
