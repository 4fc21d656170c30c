/*
 * Supplies one of two services from the repository's providers as a no-argument function, picking
 * by an index fixed at construction.
 */
package app.lock.settings

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl

/** @SelfDocumented */
internal class ServiceAccessor(private val repository: LockSettingsRepositoryImpl,
                               private val serviceIndex: Int) : () -> Any? {

    override fun invoke(): Any {
        return when (serviceIndex) {
            // Index 0 gives the auth service; any other value, such as 1 or -1, gives the lock
            // screen service.
            INDEX_AUTH_SERVICE -> repository.authServiceProvider.get() as AuthService
            else -> repository.lockScreenProvider.get() as ILockScreen
        }
    }

    companion object {
        const val INDEX_AUTH_SERVICE = 0
    }
}
