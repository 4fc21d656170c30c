/*
 * Suspends five seconds and then has the manager check the version; cancelling the coroutine
 * during the wait skips the check.
 */
package app.versioncheck

import kotlinx.coroutines.delay
import ru.gardetra.sbis.version_checker.domain.VersionManager

/**
 * Задержанный запуск проверки версии.
 */
internal class DelayedVersionCheck(
    private val manager: VersionManager
) {
    suspend operator fun invoke() {
        delay(5000)
        manager.checkVersion()
    }
}
