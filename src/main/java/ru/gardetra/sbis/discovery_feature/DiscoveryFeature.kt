package ru.gardetra.sbis.discovery_feature

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** API поиска хостов для подключения. */
interface DiscoveryFeature : Feature {
    fun uiFeature(): DiscoveryUiFeature
}
