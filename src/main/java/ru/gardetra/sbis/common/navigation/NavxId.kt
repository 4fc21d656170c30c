package ru.gardetra.sbis.common.navigation

/**
 * Идентификаторы NavX разделов приложения.
 */
enum class NavxId {
    SETTINGS
}
