/*
 * A suspending call that only tells the manager to use the Google Play service.
 */
package app.versioncheck

import ru.gardetra.sbis.version_checker.domain.VersionManager

/**
 * Служба Google Play.
 */
internal class GooglePlayServiceCheck(
    private val manager: VersionManager
) {
    suspend operator fun invoke() {
        manager.useGooglePlayService()
    }
}
