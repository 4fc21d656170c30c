// Stand-in for the native core's IUserService: users of the in-memory cloud (standin.core.Cloud).
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import java.util.UUID
import standin.core.Cloud

private const val LOGIN_NOTIFICATION = "loginNotification"

@Keep
class IUserService internal constructor() {
    fun getCurrentUserUuid(): UUID? = Cloud.lastAuthUser

    /** Пользователь по идентификатору; ошибка ядра, если его нет. */
    fun readOrThrow(userId: UUID): User {
        val account = Cloud.account(userId) ?: throw UserException(404, "no user $userId", "Пользователь не найден")
        return userOf(account)
    }

    /** Пользователь по его числовому идентификатору в облаке; null, если такого нет. */
    fun read(userId: Int): User? = Cloud.accounts.firstOrNull { Cloud.numberOf(it) == userId }?.let(::userOf)

    private fun userOf(account: Cloud.Account): User {
        return User().apply {
            userId = Cloud.numberOf(account)
            clientId = Cloud.clientOf(account)
            id = account.userId
            login = account.login
            name = listOf(account.lastName, account.firstName, account.patronymic).filter { it.isNotBlank() }.joinToString(" ")
            email = account.email
            mobilePhone = account.phone
            personId = account.userId.toString()
            loginNotification = notificationOf(account)
        }
    }

    fun getLoginNotificationSettings(userId: UUID): NotificationSettings {
        val account = Cloud.account(userId) ?: throw UserException(404, "no user $userId", "Пользователь не найден")
        return NotificationSettings(notificationOf(account), account.email.ifBlank { account.phone })
    }

    fun changeLoginNotification(userId: UUID, type: LoginNotification) {
        Cloud.account(userId)?.settings?.put(LOGIN_NOTIFICATION, type.name)
    }

    fun setEmailConfirmState(userId: UUID, type: LoginNotification) = changeLoginNotification(userId, type)

    private fun notificationOf(account: Cloud.Account) =
        account.settings[LOGIN_NOTIFICATION]?.let { LoginNotification.valueOf(it) } ?: LoginNotification.NONE

    companion object {
        private val service by lazy { IUserService() }

        @JvmStatic
        fun instance(): IUserService = service
    }
}
