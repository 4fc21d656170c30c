package app.versioncheck

import ru.gardetra.sbis.version_checker.domain.VersionManager

/**
 * Проверка обновления через собственный сервис приложения.
 */
internal class SbisServiceCheck(private val manager: VersionManager) {
    suspend operator fun invoke() {
        // This only delegates to the manager and adds no state or checks.
        manager.useSbisService()
    }
}
