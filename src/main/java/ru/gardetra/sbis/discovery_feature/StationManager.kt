package ru.gardetra.sbis.discovery_feature

/** Виджет выбора станции. */
interface StationManager {
    /** Снять выбор со всех станций. */
    fun uncheckAll()
}
