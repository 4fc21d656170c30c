/*
 * Bridges a session service that holds live authentication and user data with Prefs, which caches
 * personal accounts, the selected user id and flags. Most members run inside a named androidx
 * trace section. Reads of the current account depend on prefs.selectedUserId, which saveUserId and
 * syncUserAccount write. syncPersonalAccounts pushes refreshed profiles through processProfiles,
 * which also overwrites the cached account list in prefs. User lookups never throw: failures are
 * logged and turn into null.
 */
package ru.gardetra.sbis.login.common

import androidx.annotation.WorkerThread
import androidx.tracing.trace
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.UUID
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.ListResultOfUserExtMapOfStringString
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import timber.log.Timber

class SessionRepositoryImpl(private val sessionService: SessionService, private val prefs: Prefs) : SessionRepository {

    override val token: String?
        get() = trace("SessionRepositoryLite#getToken") { sessionService.token }

    override val personalAccounts: List<PersonalAccount>
        get() = trace("SessionRepositoryLite#getPersonalAccounts") { prefs.personalAccounts }

    /**
     * Keeps only cached accounts whose isPhysical is false.
     */
    override val personalAccountsWithCompanyOnly: List<PersonalAccount>
        get() = trace("SessionRepositoryLite#getPersonalAccountsWithCompanyOnly") {
            prefs.personalAccounts.filter { !it.isPhysical }
        }

    override val currentPersonalAccount: PersonalAccount
        get() = trace("SessionRepositoryLite#getCurrentPersonalAccount") {
            // Falls back to a default PersonalAccount when no cached entry matches the selected
            // id, so this getter never yields null.
            prefs.personalAccounts.find { it.userId == prefs.selectedUserId } ?: PersonalAccount()
        }

    @get:WorkerThread
    override val userAccount: UserAccount?
        get() = trace("SessionRepositoryLite#getUserAccount") {
            // Ends the whole getter with null when no user can be read, including when both the id
            // lookup and the current-user fallback fail.
            val user = readUserById(prefs.selectedUserId) ?: return@trace null

            val (isRegisterable, isProxyable) = sessionService.readClientInfo(user.clientId)
            val account = sessionService.getAccount(user.userId)

            // Name parts come from the account when present: first name falls back to user.name,
            // and the others fall back to empty strings. isPhysical is false when there is no
            // account.
            UserAccount(
                "unused",
                "unused",
                user.login,
                user.mobilePhone,
                user.email,
                user.personId ?: "",
                user.userId,
                user.clientId,
                user.id,
                account?.name?.first ?: user.name,
                account?.name?.last ?: "",
                account?.name?.patronymic ?: "",
                account?.workPosition ?: "",
                account?.isPhysical ?: false,
                sessionService.isPhysycalOnly(account?.profileUuid),
                isRegisterable,
                isProxyable
            )
        }

    override fun isAuthenticated(): Boolean = trace("SessionRepositoryLite#isAuthenticated") {
        // The persisted flag and the service state must both be true; either one false gives
        // false.
        prefs.isAuthenticated && sessionService.isAuthenticated
    }

    override fun tryRestoreSession() = trace("SessionRepositoryLite#tryRestoreSession") {
        sessionService.tryRestoreSession()
    }

    override fun syncPersonalAccounts(): Observable<List<PersonalAccount>> = Observable.create(
        ObservableOnSubscribe { emitter: ObservableEmitter<List<PersonalAccount>> ->
            object : DataRefreshedCallback() {
                // Runs on every refresh event and once directly on subscription. A failure is
                // logged and emits nothing, so the stream never errors from here.
                override fun onEvent() {
                    trace("SessionRepositoryLite#syncPersonalAccounts#onEvent") {
                        runCatching {
                            val selectedUserId = prefs.selectedUserId
                            val profiles = sessionService.refreshAvailableProfiles(selectedUserId)
                            emitter.onNext(processProfiles(profiles))
                        }.onFailure {
                            Timber.e(it, "syncPersonalAccountsRefresh")
                        }
                    }
                }
            }.also { callback ->
                // Registered for the core's refresh events and released when the stream is disposed.
                val subscription = sessionService.setAccountDataRefreshCallback(callback)
                emitter.setCancellable { subscription.disable() }
            }.onEvent() // the profiles as they are now, on subscription
        }
    )

    // Возвращает true, если синхронизированный пользователь отличается от последнего авторизованного.
    override fun syncUserAccount(userUuid: UUID?): Boolean = trace("SessionRepositoryLite#syncUserAccount") {
        // Holds the previous last-authorized id, read before it is overwritten below, because the
        // returned comparison needs that earlier value.
        val isNotCurrent = prefs.lastAuthorizedUserId

        readUserByUuid(userUuid)?.let {
            // A guest user leaves prefs untouched and gives false. Otherwise, with a previous id
            // of 5, syncing user 7 returns true and syncing user 5 returns false.
            if (!sessionService.isGuest(it.clientId)) {
                prefs.selectedUserId = it.userId
                prefs.lastAuthorizedUserId = it.userId
                prefs.personId = it.personId ?: ""
                return@trace isNotCurrent != it.userId
            }
        }
        // Also reached when no user could be read for the given UUID or as the current user.
        return@trace false
    }

    override fun syncToken(): String? = trace("SessionRepositoryLite#syncToken") {
        sessionService.token
    }

    override fun saveUserId(userId: Int) = trace("SessionRepositoryLite#saveUserId") {
        prefs.selectedUserId = userId
        // Rewrites the cached list so that only entries whose userId equals the new id are flagged
        // selected; if none match, none is selected.
        prefs.personalAccounts = prefs.personalAccounts.map { personalAccount ->
            personalAccount.copy(isSelected = personalAccount.userId == userId)
        }
    }

    override fun deleteAccountsCacheData() = trace("SessionRepositoryLite#deleteAccountsCacheData") {
        prefs.clearAllData()
    }

    override fun logout(userId: UUID?) = trace("SessionRepositoryLite#logout") {
        sessionService.logout(userId)
    }

    override fun setAuthenticated(isAuthenticated: Boolean) = trace("SessionRepositoryLite#setAuthenticated") {
        prefs.isAuthenticated = isAuthenticated
    }

    override fun confirmLogin(resourceId: String) = trace("SessionRepositoryLite#confirmLogin") {
        sessionService.confirmLogin(resourceId)
    }

    override fun rejectLogin(resourceId: String) = trace("SessionRepositoryLite#rejectLogin") {
        sessionService.rejectLogin(resourceId)
    }

    /**
     * Unlike most members, this has no trace section and does nothing until the Completable is
     * subscribed.
     */
    override fun linkExternalTokenWithUser(token: String): Completable =
        Completable.fromAction { sessionService.linkTokenWithUser(null, token) }

    override fun changePassword(currentPassword: String, newPassword: String): Completable =
        Completable.fromAction { sessionService.changePassword(currentPassword, newPassword) }

    override fun switchAccount(newUserUUID: UUID) = trace("SessionRepositoryLite#switchAccount") {
        sessionService.setCurrentUser(newUserUUID)
    }

    @WorkerThread
    private fun readUserByUuid(userUUID: UUID?): User? = trace("SessionRepositoryLite#readUserByUuid") {
        // A null UUID, or a UUID lookup that returns null, falls through to the current-user
        // lookup. An exception from either lookup is logged at debug level and becomes null.
        runCatching { userUUID?.let(sessionService::getCurrentUserInfo) ?: sessionService.getCurrentUserInfo() }
            .onFailure { Timber.d(it) }
            .getOrNull()
    }

    @WorkerThread
    private fun readUserById(userId: Int): User? = trace("SessionRepositoryLite#readUserById") {
        // An id of -1 skips the lookup by id and goes straight to the current-user lookup, as does
        // a lookup by id that returns null.
        runCatching {
            (if (userId != -1) sessionService.getCurrentUserInfo(userId) else null)
                ?: sessionService.getCurrentUserInfo()
        }
            .onFailure { Timber.d(it) }
            .getOrNull()
    }

    private fun processProfiles(profiles: ListResultOfUserExtMapOfStringString): List<PersonalAccount> = trace("SessionRepositoryLite#processProfiles") {
        // Guest profiles are dropped first. If none remain, an empty list is returned and the
        // cached accounts are left as they were.
        val result = profiles.result.filter { !sessionService.isGuest(it.clientId) }
        if (result.isEmpty()) listOf<PersonalAccount>()
        else {
            // The physics_only metadata is parsed with toBoolean, so any value other than a
            // case-insensitive "true" gives false. Only when that key or the metadata is missing
            // does the service decide, using the first remaining profile's uuid.
            val physicsOnly = profiles.metadata?.get("physics_only")?.toBoolean()
                ?: sessionService.isPhysycalOnly(result.first().profileUuid)

            val filteredResult = result.map { it.toPersonalAccount(physicsOnly) }
            // Overwrites the cache as a side effect, so the personalAccounts getter reflects the
            // latest sync.
            prefs.personalAccounts = filteredResult
            filteredResult
        }
    }

    /**
     * userId is narrowed with toInt, and the last argument is true exactly when photoUrl is empty.
     */
    private fun UserExt.toPersonalAccount(physicsOnly: Boolean) = trace("SessionRepositoryLite#toPersonalAccount") {
        PersonalAccount(
            isCurrent,
            isPhysical,
            companyName,
            workingCompanyName,
            workPosition,
            userId.toInt(),
            name.first,
            name.last,
            name.patronymic,
            photoUrl,
            physicsOnly,
            photoUrl.isEmpty()
        )
    }
}
