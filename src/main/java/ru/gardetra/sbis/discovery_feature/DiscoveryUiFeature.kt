package ru.gardetra.sbis.discovery_feature

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.discovery_feature.entities.ScreenView
import ru.gardetra.sbis.discovery_feature.entities.StationManagerCallback

/** Экраны и виджеты поиска хостов. */
interface DiscoveryUiFeature {

    /** Выбор станции в [container]; [autoSelect] - выбрать найденную станцию сразу. */
    fun createStationManager(container: ViewGroup, autoSelect: Boolean, callbacks: StationManagerCallback): StationManager

    fun createScreenDiscovery(screen: ScreenView): Fragment
}
