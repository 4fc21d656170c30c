/*
 * Stores the given versioning dispatcher provider in AppPlugin's versioningDispatcherFeature
 * field, replacing any earlier value.
 */
package app.main

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.sbis.zenronia.AppPlugin

internal val ProviderFieldSetter: (FeatureProvider<VersioningDispatcher.Provider>) -> Unit = {
    AppPlugin.versioningDispatcherFeature = it
}
