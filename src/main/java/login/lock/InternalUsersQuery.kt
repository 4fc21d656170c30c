package login.lock

import java.util.ArrayList

import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository

/**
 * Получает список типа [ILockUserData] из сервиса блокировки по внутреннему фильтру.
 *
 * @param repository репозиторий экрана блокировки
 */
internal suspend fun internalUsersQuery(
    repository: MainLockRepository
): ArrayList<ILockUserData> {
    // Uses internalFilter as stored in the repository, with no user id set, unlike the external
    // query.
    return repository.service.usersList(repository.internalFilter)
}
