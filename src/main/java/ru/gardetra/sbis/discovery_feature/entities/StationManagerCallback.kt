package ru.gardetra.sbis.discovery_feature.entities

/** Действия виджета выбора станции. */
interface StationManagerCallback {
    fun openScreen(isStationInfo: Boolean)
    fun setupCustomHost(host: String)

    /** [host] - порядковый номер контура. */
    fun setupHost(host: Int)
}
