/*
 * Runs the version check at once, with no wait, by delegating to the given manager.
 */
package app.versioncheck

import ru.gardetra.sbis.version_checker.domain.VersionManager

/**
 * Запуск проверки версии.
 */
internal class DelayedUpdateCheck(private val manager: VersionManager) {
    suspend operator fun invoke() {
        manager.checkVersion()
    }
}
