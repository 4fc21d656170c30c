package app.auth.lock

import ru.gardetra.sbis.lock_screen.generated.IUsersActivity
import ru.gardetra.sbis.login.lock.AuthLockPlugin

/**
 * Вспомогательный класс, занимающийся инициализацией [IUsersActivity] зависимостью для работы с текущими
 * [android.app.Activity]
 */
class UsersActivityInitializer {

    fun initialize() {
        // Reads AuthLockPlugin.singletonComponent at call time, not at construction.
        IUsersActivity.instance().init(AuthLockPlugin.singletonComponent.activityCollector)
    }
}
