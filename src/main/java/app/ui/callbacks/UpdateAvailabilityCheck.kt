/*
 * Decides whether a store update should be offered, using update info and a staleness threshold
 * from the checker, and logs each decision through the checker.
 */
package app.ui.callbacks

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker
import timber.log.Timber

/**
 * Проверка наличия доступного для установки обновления
 */
internal class UpdateAvailabilityCheck(
    private val checker: InAppUpdateChecker,
) {
    /**
     * Вернет true, если найдено обновление в магазине приложений
     */
    suspend operator fun invoke(): Boolean {
        Timber.d("Requesting google play update...")
        // Missing update info means no update, and nothing is logged.
        val info: AppUpdateInfo = checker.createAppUpdateInfoTask() ?: return false
        // Needs an available update and staleness of at least daysForUpdate(). Unknown staleness
        // counts as -1, so with a threshold of 3 it gives false, as does 2 days.
        return (info.updateAvailability() == UPDATE_AVAILABLE && (info.clientVersionStalenessDays() ?: -1) >= checker.daysForUpdate())
            .also { result ->
                checker.logUpdateInfo(info, result)
            }
    }
}
