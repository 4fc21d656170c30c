package ru.gardetra.sbis.discovery_feature.entities

/** Какой экран поиска хостов открыть. */
enum class ScreenView {
    HostInfo,
    Settings
}
