/*
 * Asks the interactor whether the user must be locked and, if so, starts the lock activity from
 * the stored context with a null argument.
 */
package app.lock

import android.content.Context

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.lock.host.LockActivity
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor

import timber.log.Timber

/**
 * Проверить, нужно ли блокировать пользователя, и при необходимости открыть экран блокировки
 */
internal class LockCheckAction(
    private val interactor: LockInteractor,
    private val activityContext: Context
) {

    suspend operator fun invoke() {
        try {
            if (interactor.shouldLockUser()) {
                activityContext.startActivity(LockActivity.createIntent(activityContext, null))
            }
        } catch (e: SbisException) {
            // An SbisException from the check is logged as an error and swallowed, so invoke
            // returns normally.
            Timber.e(e)
        }
    }
}
