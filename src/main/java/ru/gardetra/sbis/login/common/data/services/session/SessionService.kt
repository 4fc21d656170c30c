package ru.gardetra.sbis.login.common.data.services.session

import androidx.annotation.WorkerThread
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.ListResultOfUserExtMapOfStringString
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter
import ru.gardetra.sbis.user_service.generated.UserExtType

/**
 * Сервис сессии: обращается к ядру за токеном, текущим пользователем и его профилями.
 */
@WorkerThread
class SessionService @Inject constructor() {

    private val authService: AuthService get() = AuthService.instance()
    private val userService: IUserService get() = IUserService.instance()
    private val userExtController: UserExtController get() = UserExtController.instance()

    /** Токен сессии текущего пользователя. */
    val token: String?
        get() = authService.sessionToken

    /** Ядро держит сессию текущего пользователя. */
    val isAuthenticated: Boolean
        get() = authService.sessionToken != null

    fun tryRestoreSession() {
        authService.restoreSession()
    }

    fun setCurrentUser(userId: UUID) = authService.setCurrentUser(userId)

    /** Выход пользователя [userId] или, если он не задан, текущего. */
    fun logout(userId: UUID?) {
        (userId ?: userService.getCurrentUserUuid())?.let(authService::exit)
    }

    fun confirmLogin(resourceId: String) = authService.confirmLogin(resourceId)

    fun rejectLogin(resourceId: String) = authService.rejectLogin(resourceId)

    /** Привязать токен к пользователю; привязка идёт к текущему пользователю ядра, [userId] сделается текущим. */
    fun linkTokenWithUser(userId: UUID?, token: String) {
        userId?.let(authService::setCurrentUser)
        authService.linkTokenWithUser(token)
    }

    fun changePassword(currentPassword: String, newPassword: String) =
        authService.changePassword(currentPassword, newPassword)

    fun getCurrentUserInfo(): User? = userService.getCurrentUserUuid()?.let(userService::readOrThrow)

    fun getCurrentUserInfo(userId: UUID): User? = userService.readOrThrow(userId)

    fun getCurrentUserInfo(userId: Int): User? = userService.read(userId)

    /** Признаки клиента (можно ли регистрировать и проксировать); ядро-заглушка таких клиентов не знает. */
    fun readClientInfo(clientId: Int): Pair<Boolean, Boolean> = false to false

    /** Профиль пользователя среди профилей, вошедших на устройстве. */
    fun getAccount(userId: Int): UserExt? =
        userExtController.list(UserExtFilter(UserExtType.ALL, null, userId.toLong(), false)).result
            .firstOrNull { it.userId == userId.toLong() }

    /** Профиль только физического лица: у его пользователя нет профилей в организациях. */
    fun isPhysycalOnly(profileUuid: UUID?): Boolean =
        userExtController.list(UserExtFilter()).result
            .filter { it.profileUuid == profileUuid }
            .let { profiles -> profiles.isNotEmpty() && profiles.all { it.isPhysical } }

    fun refreshAvailableProfiles(selectedUserId: Int): ListResultOfUserExtMapOfStringString =
        userExtController.refresh(UserExtFilter())

    /** Подписать [callback] на обновление профилей ядром. */
    fun setAccountDataRefreshCallback(callback: DataRefreshedCallback): Subscription =
        userExtController.dataRefreshed().subscribe(callback)

    /** Гостевая сессия не принадлежит ни одному клиенту. */
    fun isGuest(clientId: Int): Boolean = clientId <= 0
}
