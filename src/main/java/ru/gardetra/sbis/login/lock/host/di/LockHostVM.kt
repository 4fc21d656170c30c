/*
 * A ViewModel for the lock host that resolves AuthService once, eagerly on the io dispatcher. In
 * single-user mode it subscribes to authentication-complete events for as long as viewModelScope
 * lives. Each event becomes a LoginCompleted that compares the new user with the local UI user.
 * The event then triggers exit of every other authenticated user and, when the user changed while
 * on content, an app restart.
 */
package ru.gardetra.sbis.login.lock.host.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteCallback
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import timber.log.Timber
import java.util.UUID

internal class LockHostVM(
    internal val sessionInteractor: SessionInteractor,
    authServiceProvider: DependencyProvider<AuthService>,
    private val dispatchers: DispatcherProvider,
    isSingleUserMode: Boolean,
    private val isOnContent: Boolean,
) : ViewModel() {

    /**
     * The lazy holder makes the provider run at most once, and that one instance is shared by the
     * init coroutine, the callback flow and logoutExcluding.
     */
    private val authService: Lazy<AuthService> = lazy(authServiceProvider::get)

    init {
        // Touching value here forces the first provider call onto the io dispatcher, so later
        // accesses reuse the instance.
        viewModelScope.launch(dispatchers.io) {
            authService.value
        }
        if (isSingleUserMode) {
            callbackFlow {
                // The local user is read once when collection starts, and every event is compared
                // to that snapshot. For example, an event carrying the same id gives isChanged =
                // false.
                val localUserId = authService.value.localUiUser
                val callback = object : AuthentificationCompleteCallback(CALLBACK_NAME) {
                    override fun onEvent(userId: UUID) {
                        val loginCompleted = LoginCompleted(userId, userId != localUserId)
                        // onEvent runs outside a coroutine, so the event is pushed with
                        // trySendBlocking, which blocks the callback thread until the channel
                        // accepts it.
                        trySendBlocking(loginCompleted)
                    }
                }
                val authSubscription = authService.value.authentificationComplete().subscribe(callback)
                // awaitClose keeps the flow open until viewModelScope cancels collection, and then
                // the auth subscription is disabled.
                awaitClose { authSubscription.disable() }
            }
                .flowOn(dispatchers.io)
                .onEach { logoutExcluding(it) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Разлогинивает всех пользователей, кроме [LoginCompleted.currentUserId].
     * Если пользователь сменился и [isOnContent], перезапускает приложение.
     */
    private fun logoutExcluding(loginCompleted: LoginCompleted) {
        viewModelScope.launch(dispatchers.io) {
            val allAuthUser = authService.value.getAllAuthUser()
            // The current user is removed from the list so that it is not exited. With users A, B
            // and C and current B, only A and C are exited. If the id is absent, remove changes
            // nothing and all users are exited.
            allAuthUser.remove(loginCompleted.currentUserId)
            Timber.i("Exit on users: $allAuthUser")
            for (it in allAuthUser) {
                authService.value.exit(it)
            }

            // A restart happens only when the logged-in user differs from the local snapshot and
            // the host is on content.
            if (loginCompleted.isChanged && isOnContent) {
                JalroZo.restartApp("LOCK_USER_CHANGED")
            }
        }
    }

    data class LoginCompleted(
        val currentUserId: UUID,
        val isChanged: Boolean
    )

    companion object {

        const val CALLBACK_NAME = "LOCK_AUTH_UI"

    }

}
