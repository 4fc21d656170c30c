/*
 * Fetches login dependencies from the plugin's singleton component on demand. Kind 0 gives
 * loginInterface, and any other kind gives sessionInteractor.
 */
package auth.alert

import ru.gardetra.sbis.login.common.AuthCommonPlugin

internal class LoginProviders(private val kind: Int) : () -> Any? {

    companion object {
        /**
         * These instances are shared, and each invoke reads the component again instead of caching
         * the result.
         */
        val loginInterfaceProvider = LoginProviders(0)
        val sessionInteractorProvider = LoginProviders(1)
    }

    override fun invoke(): Any? =
        when (kind) {
            0 -> AuthCommonPlugin.baseLoginSingletonComponent.get().loginInterface
            else -> AuthCommonPlugin.baseLoginSingletonComponent.get().sessionInteractor
        }
}
