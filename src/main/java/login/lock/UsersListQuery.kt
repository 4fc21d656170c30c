package login.lock

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository

/**
 * Запрашивает список типа [ILockUserData] из сервиса блокировки по внешнему фильтру.
 *
 * @param repository репозиторий экрана блокировки
 * @param userId идентификатор пользователя
 */
internal suspend fun usersListQuery(
    repository: MainLockRepository,
    userId: UUID
): ArrayList<ILockUserData> {
    val lockScreenService = repository.service
    val externalFilter = repository.externalFilter

    // Mutates the repository's shared external filter, so later queries that use externalFilter
    // also see this userId.
    externalFilter.userId = userId
    return lockScreenService.usersList(externalFilter)
}
