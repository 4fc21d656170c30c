package ru.gardetra.sbis.zenronia.impl.feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.desktop.sbis_systeminfo_dev.generated.DisplayInfoProviderCallback
import ru.gardetra.sbis.mobile.remotecontrol.generated.DisplayManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * This is the feature contract. In ZenroNiaFeatureImpl, reading zenroNiaFragment builds a new
 * fragment every time.
 */
interface ZenroNiaFeature : Feature {
    val zenroNiaFragment: Fragment
    val displayManagerAdapter: DisplayManager
    val displayInfoProviderCallback: DisplayInfoProviderCallback
}
