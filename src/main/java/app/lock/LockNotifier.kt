/*
 * Reports a lock to the session interactor held by the lock host view model.
 */
package app.lock

import ru.gardetra.sbis.login.lock.host.di.LockHostVM

internal class LockNotifier(
    private val viewModel: LockHostVM,
) {

    suspend operator fun invoke() {
        viewModel.sessionInteractor.notifyLocked()
    }
}
