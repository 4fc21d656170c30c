/*
 * Wraps the lock screen service for the main lock store, running each service call on the IO
 * dispatcher so callers can suspend instead of blocking. Users are loaded through two filters,
 * internal and external, that differ only in location. Logout events arrive as a flow built on
 * LockLogoutCallback. Biometry readiness combines the biometry controller with the saved lock
 * type.
 */
package ru.gardetra.sbis.login.lock.screens.main.store.data

import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.lock_screen.generated.UserFilter
import ru.gardetra.sbis.lock_screen.generated.UserLocation
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.di.modules.IsHelperAppInstalled
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType
import javax.inject.Inject

/**
 * The lock service is fetched from its provider only on the first use of service, then kept.
 */
internal class MainLockRepository @Inject constructor(
    lockScreenProvider: DependencyProvider<ILockScreen>,
    internal val biometryController: BiometryController,
    internal val settingsRepository: LockSettingsRepositoryImpl,
    private val dispatchers: DispatcherProvider,
    @IsHelperAppInstalled internal val isHelperAppInstalled: Boolean
) {

    /** #region Lock service */
    internal val service: ILockScreen by lazy(lockScreenProvider::get)

    /** Фильтр внешних пользователей */
    internal val externalFilter: UserFilter
        get() = UserFilter(null, null, null, UserLocation.EXTERNAL, null, false)

    /** Фильтр внутренних пользователей */
    internal val internalFilter: UserFilter
        get() = UserFilter(null, null, null, UserLocation.INTERNAL, null, false)

    /**
     * Создает поток событий разлогина
     */
    fun createLogoutCallbackFlow(): Flow<UUID> = callbackFlow<UUID> {
        // The callback gets this producer scope, so each logout it reports is sent into the flow's
        // channel.
        LockLogoutCallback(this)
        // Suspends until the collector cancels; without it callbackFlow would fail once the block
        // returns.
        awaitClose()
    }.flowOn(dispatchers.io)

    /**
     * Узнает, установлена ли биометрия и готова ли она к работе
     */
    suspend fun isBiometryReadyAndSet(externalUserUuid: UUID?): Boolean =
        withContext(dispatchers.io) {
            // Short-circuits: when biometry is not ready the saved lock type is not read, and any
            // lock type other than FINGER or FACE_ID yields false.
            biometryController.isBiometryReady() && settingsRepository.getLockType(externalUserUuid).let { it == BiometricType.FINGER || it == BiometricType.FACE_ID }
        }

    /**
     * Загружает внешнего пользователя
     * @param externalUserUuid id пользователя
     */
    suspend fun loadExternalUser(externalUserUuid: UUID): ArrayList<ILockUserData> =
        withContext(dispatchers.io) {
            // Returns an empty list when no external user has this id.
            service.usersList(externalFilter).filterTo(ArrayList()) { it.id() == externalUserUuid }
        }

    /**
     * Загружает список внутренних пользователей
     */
    suspend fun loadInternalUsers(): ArrayList<ILockUserData> =
        withContext(dispatchers.io) {
            ArrayList(service.usersList(internalFilter))
        }

    /**
     * Загружает пользователей для [AllUsersCase]
     */
    suspend fun loadUsers(auc: AllUsersCase): ArrayList<ILockUserData> =
        withContext(dispatchers.io) {
            // Internal users come first, and the copy gives a mutable list to append to.
            val users = ArrayList(service.usersList(internalFilter))
            if (auc.withExternal) {
                // At most three external users are added, in service order: five internal and four
                // external users give eight entries.
                users.addAll(service.usersList(externalFilter).take(MAX_EXTERNAL_USERS_COUNT))
            }
            users
        }

    /**
     * Обрабатывает забытый пин-код выбранного пользователя
     */
    suspend fun onPinForgot(selectedUser: ILockUserData) {
        // The clear runs on the IO dispatcher and the function returns nothing, so callers learn
        // only whether it threw.
        withContext(dispatchers.io) {
            selectedUser.clearPincode()
        }
    }

    /**
     * Разблокирует юзера на девайсе.
     *
     * @param pin пин-код
     */
    suspend fun unlock(
        selectedUser: ILockUserData,
        pin: Long? = null
    ): String = withContext(dispatchers.io) {
        // Without a pin the user is unlocked as is (biometry), otherwise by the pin.
        if (pin == null) selectedUser.unlock() else selectedUser.unlockByPin(pin)
    }
    /** #endregion Lock service */

    companion object {
        /**
         * Cap for external users appended by loadUsers.
         */
        private const val MAX_EXTERNAL_USERS_COUNT = 3
    }
}
