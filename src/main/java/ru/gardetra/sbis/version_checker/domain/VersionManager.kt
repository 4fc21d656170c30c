package ru.gardetra.sbis.version_checker.domain

import android.os.Looper
import androidx.fragment.app.FragmentManager
import app.versioncheck.GooglePlayServiceCheck
import app.versioncheck.IdleTaskHandler
import app.versioncheck.SbisServiceCheck
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus
import timber.log.Timber

/**
 * Хранит статус обновления приложения и проверяет версию.
 */
class VersionManager @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val settingsHolder: VersioningSettingsHolder,
    private val serviceChecker: VersionServiceChecker,
    private val inAppUpdateChecker: InAppUpdateChecker,
    private val localCache: VersioningLocalCache,
    private val debugStateHolder: DebugStateHolder,
    /** Аналитика версионирования. */
    val analytics: Analytics,
    private val dependency: VersioningDependency
) {
    /** Область проверок версии. */
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private val _state = MutableStateFlow(UpdateStatus.Empty)

    /** Текущий статус обновления. */
    val state: StateFlow<UpdateStatus> = _state.asStateFlow()

    @Volatile
    private var answered = false

    /**
     * Проверяет версию по сервису версий, а если он обновления не требует и приложение ставится
     * из Google Play, — ещё и по магазину.
     */
    suspend fun checkVersion() {
        SbisServiceCheck(this)()
        if (_state.value == UpdateStatus.Empty &&
            UpdateSource.GOOGLE_PLAY_STORE in settingsHolder.settings.getUpdateSource()
        ) {
            GooglePlayServiceCheck(this)()
        }
    }

    /** Статус по ответу сервиса версий. */
    suspend fun useSbisService() {
        val version = try {
            serviceChecker.requestVersion()
        } catch (e: Exception) {
            Timber.d(e, "Versioning: version service unavailable")
            return
        } ?: return
        answered = true
        publish(version.statusFor(debugStateHolder.debugVersion ?: settingsHolder.settings.getAppVersion()))
    }

    /** Рекомендованное обновление, если оно есть в Google Play. */
    suspend fun useGooglePlayService() {
        if (inAppUpdateChecker.isUpdateAvailable()) publish(UpdateStatus.Recommended)
    }

    /** Нужно ли снова спросить сервис версий (ответа ещё не было). */
    fun needUpdateRemoteSettings(): Boolean = !answered

    /** Спрашивает сервис версий заново. */
    suspend fun updateRemoteSettings() = checkVersion()

    /**
     * Показывает панель рекомендованного обновления в [fragmentManager], когда главный поток
     * освободится, и откладывает следующий показ.
     */
    fun showRecommendedFragment(fragmentManager: FragmentManager) {
        if (_state.value != UpdateStatus.Recommended || localCache.isRecommendedPostponed()) return
        if (fragmentManager.findFragmentByTag(RECOMMENDED_TAG) != null) return
        localCache.postponeRecommended()
        Looper.myQueue().addIdleHandler(IdleTaskHandler(0, fragmentManager, this))
    }

    private fun publish(status: UpdateStatus) {
        val shown = debugStateHolder.forcedStatus ?: status
        _state.value = if (shown == UpdateStatus.Recommended && localCache.isRecommendedPostponed()) {
            UpdateStatus.Empty
        } else {
            shown
        }
    }

    private companion object {
        const val RECOMMENDED_TAG = "RecommendedUpdateFragment"
    }
}
