/*
 * Reports whether at least one external user exists by asking the lock screen for users that match
 * the interactor's external filter.
 */
package app.lock

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor

import timber.log.Timber

/**
 * Проверить, что внешний пользователь существует
 */
internal class ExternalUserChecker(private val interactor: LockInteractor) {

    suspend operator fun invoke() = interactor.run {
        try {
            ILockScreen.instance().usersList(createExternalUserFilter())
        } catch (e: SbisException) {
            // An SbisException is logged at debug level and becomes an empty list, so the check
            // answers false instead of throwing.
            Timber.d(e)
            emptyList()
        }
    }.isNotEmpty()
}
