/*
 * Loads the user's profile extensions through the shared UserExtController and switches the
 * session to another account. getAccountList defers the refresh into a Single. getCurrentAccount
 * refreshes synchronously on the caller's thread. observeAccountListChanged re-runs the full
 * refresh on every data-refreshed event. Each query goes through buildFilter, so the session's
 * current account is read anew on every call.
 */
package ru.gardetra.sbis.auth_settings.switch_account.data

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.ListResultOfUserExtMapOfStringString
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter
import ru.gardetra.sbis.user_service.generated.UserExtType

/**
 * Репозиторий для данных пользователя со смененных аккаунтом.
 *
 * @property sessionInteractor                   интерактор сессии
 *
 */
class AccountRepository @Inject constructor(
    private val sessionInteractor: SessionInteractor
) {
    private val userExtController: UserExtController =
        UserExtController.instance()

    /**
     * Предоставить актуальный список расширений профиля пользователя.
     */
    fun getAccountList(): Single<ListResultOfUserExtMapOfStringString> =
            Single.fromCallable {
        // fromCallable delays the blocking refresh until subscription, so it runs on the
        // subscribing scheduler, and any exception it throws arrives as onError.
        userExtController.refresh(buildFilter(UserExtType.ALL))
    }

    /**
     * Предоставить расширение для текущего пользователя.
     */
    fun getCurrentAccount(): UserExt =
            userExtController.refresh(buildFilter(UserExtType.CURRENT_USER)).result.first()

    /**
     * Подписка на изменение данных по расширению профайла.
     */
    fun observeAccountListChanged(): Observable<ListResultOfUserExtMapOfStringString> =
            Observable.create { emitter ->
        val subscription = userExtController.dataRefreshed().subscribe(object : DataRefreshedCallback() {
            override fun onEvent() {
                emitter.onNext(userExtController.refresh(buildFilter(UserExtType.ALL)))
            }
        })
        // Disposing the Observable disables the controller subscription, which ties the callback
        // to the subscriber's lifetime.
        emitter.setCancellable { subscription.disable() }
    }

    /** Переключиться на аккаунт [user]. */
    fun switchAccount(user: UserExt) = sessionInteractor.switchAccount(user.userId.toInt(), user.id)

    /**
     * Narrows the query to the session account's user id, widened to Long, or to null when
     * getUserAccount() returns no account; the other two arguments are always null and false.
     */
    private fun buildFilter(requestType: UserExtType): UserExtFilter = UserExtFilter(
        requestType,
        null,
        sessionInteractor.getUserAccount()?.userId?.toLong(),
        false
    )
}
