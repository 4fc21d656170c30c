/*
 * Creates PinPolicyBeforeAuthChecker view models for a ViewModelProvider from the injected auth
 * service and router providers, the session state controller and the dispatchers. The lock screen
 * feature is read from AuthDependency on each create call. It may be null, and then the checker
 * subscribes to no auth service events.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.contract.AuthDependency
import javax.inject.Inject

/**
 * Фабрика для [PinPolicyBeforeAuthChecker].
 */
internal class PinPolicyCheckerFactory @Inject constructor(
    private val authServiceProvider: DependencyProvider<AuthService>,
    private val authRouterProvider: DependencyProvider<InterfaceAuthRouter>,
    private val sessionStateController: SessionStateController,
    private val dependency: AuthDependency,
    private val dispatchers: DispatcherProvider,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class: any other requested class, subclasses included, throws
        // IllegalArgumentException, so the unchecked cast to T only ever sees a
        // PinPolicyBeforeAuthChecker.
        return when (modelClass) {
            PinPolicyBeforeAuthChecker::class.java -> {
                PinPolicyBeforeAuthChecker(
                    authServiceProvider,
                    authRouterProvider,
                    sessionStateController,
                    dependency.getLockFeature(),
                    dispatchers,
                )
            }
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        } as T
    }

}
