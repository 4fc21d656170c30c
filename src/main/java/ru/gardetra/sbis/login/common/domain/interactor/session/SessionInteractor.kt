package ru.gardetra.sbis.login.common.domain.interactor.session

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent

import androidx.annotation.WorkerThread
import androidx.tracing.trace

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.di.RedirectLoginEnable
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResult
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResultType
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Интерфейс взаимодействия с данными сессии пользователя верификации, авторизации и прочие связанные
 *
 * @property context контекст приложения
 * @property repository репозиторий сессии
 * @property eventPostponer предоставляет возможность отложить отправку [AuthEvent]
 * @property redirectLoginEnable флаг, разрешена/нет автоматически перенаправлять пользователя на окно авторизации
 *
 */
@PerApp
class SessionInteractor @Inject constructor(
    private val context: Application,
    internal val repository: SessionRepository,
    val eventPostponer: AuthEventPostponer,
    @RedirectLoginEnable private val redirectLoginEnable: Boolean
) {

    /** Флаг, что событие авторизации уже было отправлено. */
    private var authorizeEventPosted = false

    /**
     * Hands this same subject to the postponer, so its deferred LOGIN reaches
     * getSessionEventObservable subscribers. PublishSubject does not replay, so only current
     * subscribers receive each event.
     */
    private val sessionEventSubject = PublishSubject.create<AuthEvent>().apply { eventPostponer.target = this }
    private val tokenSubject = BehaviorSubject.create<String>()
    private val userAccountSubject = BehaviorSubject.create<UserAccount>()
    private var currentUserId: UUID? = null

    /** Возвращает [Observable] для получения авторизационного события [AuthEvent]. */
    fun getSessionEventObservable(): Observable<AuthEvent> = sessionEventSubject

    /** Возвращает [Observable] для получения токена. */
    fun getTokenObservable(): Observable<String> = tokenSubject

    /** Возвращает [Observable] для получения аккаунта пользователя [UserAccount]. */
    fun getUserAccountObservable(): Observable<UserAccount> = userAccountSubject

    /** Возвращает true, если редирект на окно авторизации разрешен, false - в противном случае. */
    fun isRedirectEnabled() = redirectLoginEnable

    /**
     * Мягкий логаут(без редиректа на окно авторизации и т.п.).
     *
     * @param uuid Id пользователя, передаваемый в репозиторий при логауте.
     */
    @JvmOverloads
    @WorkerThread
    fun logout(uuid: UUID? = null) = trace("SessionInteractor#logout") {
        repository.logout(uuid)
    }

    /** Процессинг результата мягкого логаута(переход на каменный ЛК и др.)
     * @param hasUsers флаг, что были авторизованные пользователи. */
    fun processLogout(hasUsers: Boolean = false) = trace("SessionInteractor#processLogout") {
        // Информация об авторизации
        processLogoutWoNavigation()
        //А потом вызываем окно аутентификации
        val lockFragmentFeature = BaseLoginSingletonComponentProvider
            .get(context)
            .baseDependency
            .getLockFeature()
        if (lockFragmentFeature == null) {
            startLoginActivity(false, true)
        } else {
            // The lock screen is shown only if users existed and multi-user mode is on. Otherwise
            // the login screen opens.
            if (hasUsers && !lockFragmentFeature.isSingleUserMode()) {
                val intent = lockFragmentFeature.createIntentLockActivity(
                    context,
                    BaseLoginSingletonComponentProvider.get(context).baseDependency.getMainActivityIntent()
                )
                // NEW_TASK is required when starting from the Application context, and CLEAR_TASK
                // drops the existing back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } else {
                startLoginActivity(false, true)
            }
        }
    }

    /** Процессинг результата мягкого логаута(без перехода на окно авторизации и т.п.). */
    fun processLogoutWoNavigation() = trace("SessionInteractor#processLogoutWoNavigation") {
        // The flag is cleared before LOGOUT is emitted, so subscribers reacting to it already see
        // isAuthenticated false.
        repository.setAuthenticated(false)
        postLogoutSession()
        repository.deleteAccountsCacheData()
    }

    /** Смена пароля пользователя. */
    @WorkerThread
    fun changePassword(currentPassword: String, newPassword: String) = trace("SessionInteractor#changePassword") {
        repository.changePassword(currentPassword, newPassword)
    }

    /** Авторизовать новый сеанс работы с приложением по id запроса [resourceId]. */
    fun confirmLogin(resourceId: String): AuthAccessResult = trace("SessionInteractor#confirmLogin") {
        callToAuthAccessResult(resourceId) { repository.confirmLogin(resourceId) }
    }

    /** Отклонить вход в приложение по id запроса [resourceId]. */
    fun rejectLogin(resourceId: String): AuthAccessResult = trace("SessionInteractor#rejectLogin") {
        callToAuthAccessResult(resourceId) { repository.rejectLogin(resourceId) }
    }

    /** Возвращает текущий токен/null или empty*/
    fun getToken(): String? = trace("SessionInteractor#getToken") {
        repository.token
    }

    /** Возвращает аккаунт пользователя [UserAccount] или null. */
    @WorkerThread
    fun getUserAccount(): UserAccount? = trace("SessionInteractor#getUserAccount") {
        repository.userAccount?.takeIf { !it.isGuest }
    }

    /** Возвращает текущий аккаунт [PersonalAccount]. */
    fun getCurrentPersonalAccount(): PersonalAccount = trace("SessionInteractor#getCurrentPersonalAccount") {
        repository.currentPersonalAccount
    }

    /** Возвращает список с аккаунтами пользователя [PersonalAccount].*/
    fun getPersonalAccounts(): List<PersonalAccount> = trace("SessionInteractor#getPersonalAccounts") {
        repository.personalAccounts
    }

    /** Возвращает список с аккаунтами только организаций пользователя(без ЛК) [PersonalAccount].*/
    fun getPersonalAccountsWithCompanyOnly()
        : List<PersonalAccount> = trace("SessionInteractor#getPersonalAccountsWithCompanyOnly") {

        repository.personalAccountsWithCompanyOnly
    }

    /**
     * Возвращает данные авторизации(например, если их отсутствие свидетельствует о гостевом режиме)
     *
     * @return true если данные о пользователе и токен не пустые
     */
    fun isAuthDataCorrect(): Boolean = trace("SessionInteractor#isAuthDataCorrect") {
        // A null or empty token both count as missing.
        getUserAccount() != null && getToken()?.isNotEmpty() == true
    }

    /** Возвращает состояние авторизации. */
    fun isAuthenticated(): Boolean = trace("SessionInteractor#isAuthenticated") {
        repository.isAuthenticated()
    }

    /**
     * Привязывает внешний токен к аккаунту пользователя.
     *
     * @param token внешний токен
     * @return [Completable] с результатом выполнения
     */
    @WorkerThread
    fun linkExternalTokenWithUser(token: String) = trace("SessionInteractor#linkExternalTokenWithUser") {
        repository.linkExternalTokenWithUser(token)
    }

    /**
     * Загружает информацию о выбранном аккаунте приложения.
     *
     * @return Стрим [Observable] с объектом [PersonalAccount]
     */
    @WorkerThread
    fun loadCurrentPersonalAccount(): Observable<PersonalAccount> = trace("SessionInteractor#loadCurrentPersonalAccount") {
        syncPersonalAccounts()
            .map { it.find { personalAccount -> personalAccount.isSelected }!! }
    }

    /** Окончание процесса сессии */
    fun needReloginUser() = trace("SessionInteractor#needReloginUser") {
        // This is not forced, so the login screen opens only while the app is in the foreground.
        // repository.logout runs last, with no uuid.
        repository.setAuthenticated(false)
        startLoginActivity(false)
        postLogoutSession()
        repository.deleteAccountsCacheData()
        repository.logout()
    }

    /** Вызывается при блокировке приложения */
    fun notifyLocked() = trace("SessionInteractor#notifyLocked") {
        // Clearing the id makes the next completion for the same user run a full sync. Unlike
        // postLogoutSession, the token and authenticated flag stay as they are.
        currentUserId = null
        sessionEventSubject.onNext(AuthEvent(false, AuthEvent.EventType.LOGOUT))
    }

    /**
     * Выполняет авторизацию пользователя по его ID.
     *
     * @param correctNewUserId Новый авторизовавшийся пользователь
     */
    @WorkerThread
    fun startAuthorizationCompletion(
        correctNewUserId: UUID
    ): UserAccount? = trace("SessionInteractor#startAuthorizationCompletion") {
        var userAccount: UserAccount? = null
        // A repeated call with the id already completed clears currentUserId and returns null
        // without syncing or emitting. The next call with that id then runs the full sequence
        // again.
        if (currentUserId == correctNewUserId) {
            currentUserId = null

        } else {
            // Order matters: the account and token are synced and the authenticated flag set
            // before LOGIN is emitted, so subscribers see a ready session.
            val userAccountSynced = repository.syncUserAccount(correctNewUserId)
            syncToken()
            repository.setAuthenticated(true)
            // Setting this stops postAuthorizeEvent from emitting AUTHORIZED after a LOGIN. It is
            // never reset here, so AUTHORIZED goes out at most once per instance.
            authorizeEventPosted = true
            currentUserId = correctNewUserId
            sessionEventSubject.onNext(AuthEvent(AuthEvent.EventType.LOGIN, userAccountSynced))

            // A guest account yields null here, so it is neither published nor returned.
            getUserAccount()?.run {
                userAccountSubject.onNext(this)
                userAccount = this
            }
        }
        userAccount
    }

    /**
     * Переключает текущую сессию
     *
     * @param userId идентификатор персонального аккаунта
     * @param userUUID uuid персонального аккаунта
     */
    @WorkerThread
    @Throws(InternetConnectionError::class, ExceptionWithUserMessage::class, Exception::class)
    fun switchAccount(userId: Int, userUUID: UUID) = trace("SessionInteractor#switchAccount"){
        repository.switchAccount(userUUID)
        // LOGOUT is emitted and the id saved only if repository.switchAccount returns without
        // throwing.
        sessionEventSubject.onNext(AuthEvent(false, AuthEvent.EventType.LOGOUT))
        repository.saveUserId(userId)
    }

    /**
     * Запрашивает токен, в случае если его не удалось получить, будет взят текущий сохраненный токен
     */
    @WorkerThread
    fun syncToken() = trace("SessionInteractor#syncToken") {
        // Falls back from a fresh token to the stored one, then to an empty string. RxJava 2
        // subjects reject null, so "" marks a missing token.
        tokenSubject.onNext(repository.syncToken() ?: getToken() ?: "")
    }

    /**
     * Слушает аккаунты пользователя - включая информацию о выбранном в приложении.
     *
     * @return Стрим [Observable] со списком [PersonalAccount]
     */
    @WorkerThread
    @Throws(ExceptionWithUserMessage::class)
    fun syncPersonalAccounts(): Observable<List<PersonalAccount>> = trace("SessionInteractor#syncPersonalAccounts") {
        repository.syncPersonalAccounts()
    }

    /**
     * Загружает [UserAccount]
     */
    @WorkerThread
    fun syncCurrentUserAccount() = trace("SessionInteractor#syncCurrentUserAccount") {
        repository.syncUserAccount()
        getUserAccount()?.let { userAccountSubject.onNext(it) }
    }

    /** Дает сигнал посылки эвента авторизации [AuthEvent] */
    @WorkerThread
    fun postAuthorizeEvent() = trace("SessionInteractor#postAuthorizeEvent") {
        if (!authorizeEventPosted) {
            authorizeEventPosted = true
            sessionEventSubject.onNext(AuthEvent(AuthEvent.EventType.AUTHORIZED))
        }
    }

    /** Пытается восстановить ранее сохраненную сессию */
    @WorkerThread
    fun tryRestoreSession() = trace("SessionInteractor#tryRestoreSession") {
        repository.tryRestoreSession()
    }

    /**
     * Функция запуска активити для авторизации
     *
     * @param isAfterExit - признак запуска после выхода из аккаунта.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun startLoginActivity(
        force: Boolean,
        isAfterExit: Boolean = false,
        isAuthActivityProviderExist: Boolean = false
    ) = trace("SessionInteractor#startLoginActivity") {
        // Proceeds when forced or when the app is in the foreground, and the redirect must also be
        // allowed.
        val islongOperation = force || AppLifecycleTracker.isAppInForeground()
        if ((redirectLoginEnable || isAuthActivityProviderExist) && islongOperation) {
            Intent(context, BaseLoginSingletonComponentProvider
                .get(context)
                .loginInterface
                .getLoginActivityClass()
            ).apply {
                putExtra("ARG_IS_AFTER_LOGIN", isAfterExit)
            }.also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // A null result means nothing handles the intent, so starting it is skipped
                // instead of throwing ActivityNotFoundException.
                if (it.resolveActivity(context.packageManager) != null) {
                    context.startActivity(it)
                }
            }
        }
    }

    /** Выполняет действие и оборачивает его результат в [AuthAccessResult]. */
    private fun callToAuthAccessResult(resourceId: String, action: () -> Unit): AuthAccessResult =
        try {
            // Any Exception becomes a FAILURE result with its message. Success uses the default
            // result type.
            action()
            AuthAccessResult(resourceId)
        } catch (e: Exception) {
            AuthAccessResult(resourceId, AuthAccessResultType.FAILURE, e.message)
        }

    private fun postLogoutSession() = trace("SessionInteractor#postLogoutSession") {
        currentUserId = null
        // An empty string tells token subscribers the token is gone.
        tokenSubject.onNext("")
        sessionEventSubject.onNext(AuthEvent(true, AuthEvent.EventType.LOGOUT))
    }
}
