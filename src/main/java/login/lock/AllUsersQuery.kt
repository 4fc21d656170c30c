package login.lock

import java.util.ArrayList

import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository

/**
 * Получает список всех типа [ILockUserData] из сервиса блокировки по внешнему или внутреннему фильтру.
 *
 * @param allUsersCase тип запроса пользователей - [AllUsersCase.EXTERNAL] или [AllUsersCase.INTERNAL]
 * @param repository репозиторий экрана блокировки
 */
internal suspend fun allUsersQuery(
    allUsersCase: AllUsersCase,
    repository: MainLockRepository
): ArrayList<ILockUserData> {
    // Any case other than INTERNAL uses the external filter, which may still hold a userId written
    // by usersListQuery.
    val filter = if (allUsersCase == AllUsersCase.INTERNAL) {
        repository.internalFilter
    } else {
        repository.externalFilter
    }
    val loadUsers = repository.service.usersList(filter)
    // Without the helper app, external results are cut to the first 3; for example, 10 users yield
    // 3.
    if (allUsersCase == AllUsersCase.EXTERNAL && !repository.isHelperAppInstalled) {
        return ArrayList(loadUsers.take(3))
    }
    return loadUsers
}
