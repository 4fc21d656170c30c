package ru.gardetra.sbis.version_checker_decl.data

/**
 * Магазин, из которого ставится обновление.
 */
enum class UpdateSource {
    GOOGLE_PLAY_STORE,
    GALAXY_STORE,
    APP_GALLERY,
    SBIS_MARKET
}
