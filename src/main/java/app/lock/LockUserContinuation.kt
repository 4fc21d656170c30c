/*
 * Returns the interactor's answer on whether the user should be locked, without opening any
 * screen.
 */
package app.lock

import ru.gardetra.sbis.login.lock.host.domain.LockInteractor

/**
 * Проверяет, нужно ли блокировать пользователя
 */
internal class LockUserContinuation(private val interactor: LockInteractor) {

    suspend operator fun invoke() = interactor.shouldLockUser()
}
