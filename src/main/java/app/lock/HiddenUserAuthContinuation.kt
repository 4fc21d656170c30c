/*
 * Hands authorization by a hidden external user to the interactor, passing null as the argument.
 */
package app.lock

import ru.gardetra.sbis.login.lock.host.domain.LockInteractor

/**
 * Продолжение авторизации скрытого внешнего пользователя
 */
internal class HiddenUserAuthContinuation(private val interactor: LockInteractor) {

    suspend operator fun invoke() = interactor.authByHiddenExternalUser(null)
}
