/*
 * Gets the users that match the interactor's internal-user filter from its lock service and
 * returns the first one, or null when there are none.
 */
package app.lock

import ru.gardetra.sbis.login.lock.host.domain.LockInteractor

/**
 * Получить первого пользователя из списка внутренних пользователей
 */
internal class FirstInternalUserLoader(private val interactor: LockInteractor) {

    suspend operator fun invoke() =
        interactor
            .lockService
            .usersList(
                interactor.createInternalUserFilter()
            )
            .firstOrNull()
}
