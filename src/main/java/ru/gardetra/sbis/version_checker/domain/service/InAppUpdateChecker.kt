package ru.gardetra.sbis.version_checker.domain.service

import android.app.Application
import app.ui.callbacks.UpdateAvailabilityCheck
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import timber.log.Timber

/**
 * Проверка обновления через Google Play (In-App Updates).
 */
class InAppUpdateChecker @Inject constructor(
    private val application: Application,
    private val settingsHolder: VersioningSettingsHolder,
    private val ioDispatcher: CoroutineDispatcher
) {
    /** Сколько дней обновление должно лежать в магазине, прежде чем его предлагать. */
    fun daysForUpdate(): Int = settingsHolder.recommendedInterval

    /** Сведения магазина об обновлении; null, если магазин не ответил. */
    suspend fun createAppUpdateInfoTask(): AppUpdateInfo? = withContext(ioDispatcher) {
        withTimeoutOrNull(STORE_TIMEOUT_MS) {
            suspendCancellableCoroutine { continuation ->
                AppUpdateManagerFactory.create(application).appUpdateInfo
                    .addOnSuccessListener { continuation.resume(it) }
                    .addOnFailureListener {
                        Timber.d(it, "Versioning: google play update info unavailable")
                        continuation.resume(null)
                    }
            }
        }
    }

    /** В магазине есть обновление, которое пора предлагать. */
    suspend fun isUpdateAvailable(): Boolean = UpdateAvailabilityCheck(this)()

    /** Пишет в лог ответ магазина [info] и решение [result]. */
    fun logUpdateInfo(info: AppUpdateInfo, result: Boolean) {
        Timber.d("Versioning: google play availability=${info.updateAvailability()} staleness=${info.clientVersionStalenessDays()} -> $result")
    }

    private companion object {
        const val STORE_TIMEOUT_MS = 10_000L
    }
}
