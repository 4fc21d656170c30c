package ru.gardetra.sbis.login.lock.host.domain

import android.content.Context

import androidx.annotation.AnyThread
import androidx.tracing.Trace

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.lock.HiddenUserUnlocker
import app.lock.LockCheckAction
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.lock_screen.generated.UserFilter
import ru.gardetra.sbis.lock_screen.generated.UserLocation
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.di.modules.MainScope
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen

import timber.log.Timber

/**
 * Главный класс, отвечающий за логику работы экрана блокировки.
 *
 * @param scope         область выполнения корутин.
 * @param lockServiceProvider поставщик сервиса экрана блокировки.
 * @param activityCollectorImpl    сборщик активности пользователя в приложении.
 * @property dispatchers диспетчеры корутин.
 */
@PerApp
internal class LockInteractor @Inject constructor(
    @param:MainScope
    private val scope: CoroutineScope,
    lockServiceProvider: DependencyProvider<ILockScreen>,
    private val activityCollectorImpl: ActivityCollectorImpl,
    private val dispatchers: DispatcherProvider,
) {
    //region LOGIC
    internal val lockService by lazy { lockServiceProvider.get() }

    suspend fun authByHiddenExternalUser(userUUID: UUID): Result<String> {
        return withContext(dispatchers.io) {
            HiddenUserUnlocker(this@LockInteractor, userUUID)()
        }
    }

    suspend fun isNeedShowExternalUsers(): Boolean {
        // Runs on the IO dispatcher. Any external user makes this true.
        return withContext(dispatchers.io) { lockService.usersList(createExternalUserFilter()).isNotEmpty() }
    }

    /** Метод определяет разблокирован ли первый внутренний аккаунт и предоставляет сведения о следующем экране. */
    @AnyThread
    fun nextLaunchScreen(): NextLaunchScreen {
        Trace.beginSection("LockInteractor#nextLaunchScreen")
        try {
            val users = try {
                // Any SbisException from the service means the login screen is shown.
                ILockScreen.instance().usersList(createInternalUserFilter())
            } catch (exception: SbisException) {
                return NextLaunchScreen.LOGIN
            }
            // Only the first internal user decides. An empty list gives LOGIN, NONE gives MAIN,
            // and any other unlock type gives LOCK.
            return when (val user = users.firstOrNull()) {
                null -> NextLaunchScreen.LOGIN
                else -> when (user.unlockType) {
                    UnlockType.NONE -> NextLaunchScreen.MAIN
                    else -> NextLaunchScreen.LOCK
                }
            }
        } finally {
            // Runs in finally so the trace section is also closed on the early LOGIN returns.
            Trace.endSection()
        }
    }

    fun runLockScreenIfTime(context: Context) {
        // The lock screen is started on every call. Only the intent's flag depends on the
        // 30-second inactivity check.
        scope.launch { LockCheckAction(this@LockInteractor, context)() }
    }

    /**
     * Метод определяет разблокирован ли первый внутренний аккаунт.
     *
     * @return `true`, если последняя активность была давно, аккаунт существует и заблокирован, и `false` в ином случае.
     */
    suspend fun shouldLockUser(): Boolean {
        // Checked before any service call, so recent activity skips the IO request entirely.
        if (!activityCollectorImpl.isFixedLongTimeAgo()) return false

        // A missing user counts as NONE, so this returns false.
        return try {
            (withContext(dispatchers.io) { lockService.usersList(createInternalUserFilter()).firstOrNull() }?.unlockType ?: UnlockType.NONE) != UnlockType.NONE
        } catch (e: SbisException) {
            // При ошибке экран блокировки не показывается
            Timber.i(e, "shouldLockUser failed with exception, the lock screen won't be shown")
            false
        }
    }

    internal fun createExternalUserFilter() = UserFilter().apply {
        userLocation = UserLocation.EXTERNAL
    }

    internal fun createInternalUserFilter() = UserFilter().apply {
        userLocation = UserLocation.INTERNAL
    }
}
