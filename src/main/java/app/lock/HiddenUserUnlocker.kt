/*
 * Finds the hidden external user with the given UUID and unlocks it, returning the outcome as a
 * Result instead of throwing.
 */
package app.lock

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.UserIsNotAuthenticatedException
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor

import timber.log.Timber

/**
 * Найти скрытого внешнего пользователя по идентификатору и разблокировать его
 */
internal class HiddenUserUnlocker(
    private val interactor: LockInteractor,
    private val userUUID: UUID?
) {

    suspend operator fun invoke() =
        interactor.run {
            // The external filter is narrowed to this UUID and to hidden users; a null userUUID is
            // assigned as it is.
            createExternalUserFilter().apply {
                userId = userUUID
                hiddenUsers = true
            }
        }
            .let { filter ->
                interactor
                    .lockService
                    .usersList(filter)
                    .firstOrNull()
                    ?.let {
                        // Only the first matching user is unlocked, and an SbisException from
                        // unlock becomes a failure that carries it. When no user matches, the
                        // failure is a UserIsNotAuthenticatedException that names the UUID.
                        try {
                            Result.success(it.unlock())
                        } catch (e: SbisException) {
                            Timber.i(e)
                            Result.failure(e)
                        }
                    } ?: Result.failure(
                    UserIsNotAuthenticatedException("No hidden external user found for userUUID = $userUUID")
                )
            }
}
