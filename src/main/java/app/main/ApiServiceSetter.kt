/*
 * Lambda that hands a feature provider to AppPlugin as its API service.
 */
package app.main

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.AppPlugin

internal val ApiServiceSetter: (FeatureProvider) -> Unit = {
    AppPlugin.setApiService(it)
}
