/*
 * Contract for the user's session: the token, the personal and user accounts, the authentication
 * state, and actions such as logout, login confirmation or rejection, password change and account
 * switching. The Observable and Completable members report their results asynchronously, and the
 * rest return directly.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Репозиторий данных сессии пользователя.
 */
interface SessionRepository {
    val token: String?
    val personalAccounts: List<PersonalAccount>
    val personalAccountsWithCompanyOnly: List<PersonalAccount>
    val currentPersonalAccount: PersonalAccount
    val userAccount: UserAccount?

    fun isAuthenticated(): Boolean
    fun tryRestoreSession()
    fun syncPersonalAccounts(): Observable<List<PersonalAccount>>

    /** Возвращает true, если синхронизированный пользователь отличается от последнего авторизованного. */
    fun syncUserAccount(userUuid: UUID? = null): Boolean
    fun syncToken(): String?
    fun saveUserId(userId: Int)
    fun deleteAccountsCacheData()
    /**
     * userId here and userUuid in syncUserAccount default to null, so Kotlin callers may leave
     * them out, while Java callers must pass every argument.
     */
    fun logout(userId: UUID? = null)
    fun setAuthenticated(isAuthenticated: Boolean)
    fun confirmLogin(resourceId: String)
    fun rejectLogin(resourceId: String)
    fun linkExternalTokenWithUser(token: String): Completable
    fun changePassword(currentPassword: String, newPassword: String): Completable
    fun switchAccount(newUserUUID: UUID)
}
