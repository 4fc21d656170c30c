/*
 * Turns the native auth service's login and logout events into session actions. start() subscribes
 * two callbacks: a finished login starts authorization completion, and a logout goes either to a
 * quiet path or to processLogout, which opens the login screen. exitWithoutNavigation marks a user
 * in the ignored set, and turnOffMoveToLoginScreenDuring keeps a counter above zero while a flow
 * is collected, and either one sends onLogout down the quiet path. Callers and callbacks share
 * this state, which is why it uses a synchronized set and an atomic counter.
 */
package ru.gardetra.sbis.login.common.data.controllers

import androidx.annotation.WorkerThread
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutType
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Следит за событиями входа и выхода ядра и переводит их в состояние сессии приложения.
 *
 * @param needProdHostOnLogout вернуть боевой стенд после выхода пользователя
 */
class SessionStateController(
    private val authService: DependencyProvider<AuthService>,
    private val userService: DependencyProvider<IUserService>,
    private val sessionInteractor: SessionInteractor,
    private val hostInteractor: HostInteractor,
    private val dispatchers: DispatcherProvider,
    private val needProdHostOnLogout: Boolean
) {

    /** Пользователи, выход которых выполняется без перехода на экран входа. */
    private val ignoredUsers: MutableSet<UUID> = Collections.synchronizedSet(HashSet())

    /** Число подписчиков, запретивших переход на экран входа. */
    private val moveToLoginScreenLocks = AtomicInteger()

    /**
     * A login event for a user still marked by exitWithoutNavigation is dropped, so a user who is
     * being quietly logged out is not taken through authorization completion.
     */
    private val authCallback = object : AuthentificationCompleteCallback(TAG) {
        override fun onEvent(userId: UUID) {
            if (isUserIgnored(userId)) return
            sessionInteractor.startAuthorizationCompletion(userId)
        }
    }

    private val logoutCallback = object : LogoutCompleteCallback(TAG) {
        override fun onEvent(userId: UUID, type: LogoutType) = onLogout(userId)
    }

    /** Подписаться на события ядра. */
    @WorkerThread
    fun start() {
        val service = authService.get()
        service.authentificationComplete().subscribe(authCallback)
        service.logoutComplete().subscribe(logoutCallback)
    }

    /** Пользователь [userId] выходит без перехода на экран входа. */
    fun isUserIgnored(userId: UUID): Boolean = ignoredUsers.contains(userId)

    /** Выход пользователя [uuid] (текущего, если null) без перехода на экран входа. */
    @WorkerThread
    fun exitWithoutNavigation(uuid: UUID?) {
        // With a null uuid the last authorized user is used, and if there is none, nothing
        // happens. The user is marked before logout is requested so that the logout event finds
        // the mark.
        val userId = uuid ?: authService.get().lastAuthUser ?: return
        ignoredUsers += userId
        sessionInteractor.logout(userId)
    }

    /** Пока поток собирается, выход пользователя не открывает экран входа. */
    fun turnOffMoveToLoginScreenDuring(): Flow<Unit> = flow<Unit> {
        // The counter goes up when collection starts and back down in finally when the collector
        // is cancelled. The flow never emits a value.
        moveToLoginScreenLocks.incrementAndGet()
        try {
            awaitCancellation()
        } finally {
            moveToLoginScreenLocks.decrementAndGet()
        }
    }.flowOn(dispatchers.io)

    private fun onLogout(userId: UUID) {
        val hasUsers = authService.get().getAllAuthUser().isNotEmpty()
        if (needProdHostOnLogout && !hasUsers) {
            // The production host is set only when no authorized user remains. Errors are ignored
            // through the empty error handler.
            hostInteractor.setHost(Server.Host.PROD).subscribeOn(Schedulers.io()).subscribe({}, {})
        }
        // remove() both checks and clears the mark, so one exitWithoutNavigation call covers one
        // logout. For example, an unmarked user with one active lock still takes the quiet path.
        if (ignoredUsers.remove(userId) || moveToLoginScreenLocks.get() > 0) {
            sessionInteractor.processLogoutWoNavigation()
        } else {
            sessionInteractor.processLogout(hasUsers)
        }
    }

    private companion object {
        const val TAG = "SessionStateController"
    }
}
