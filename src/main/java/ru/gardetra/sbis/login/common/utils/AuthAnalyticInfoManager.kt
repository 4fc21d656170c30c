package ru.gardetra.sbis.login.common.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Инструмент для передачи в crashlytics информации о авторизации.
 */
class AuthAnalyticInfoManager(
    private val loginInterfaceProvider: LoginInterface.Provider,
    private val eventsTracker: EventsTracker?,
    private val isCrashlyticsEnabled: Boolean,
) {

    /**
     * Resolved on first use, so the Crashlytics instance is fetched only when enabled and an
     * account exists.
     */
    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

    /** Вход: обновить данные о пользователе и отметить событие. */
    fun onLogin() {
        update()
        eventsTracker?.onLogin()
    }

    /** Выход: отметить событие. */
    fun onLogout() {
        eventsTracker?.onLogout()
    }

    /** Сессия уже авторизована при старте: обновить данные о пользователе. */
    fun onAuthorized() {
        update()
    }

    fun update() {
        try {
            // Without a current account nothing is sent; any exception below is only logged.
            val account = loginInterfaceProvider.loginInterface.getCurrentAccount() ?: return

            // For example "uId=5 | pId=7".
            val currentUserIds =
                "uId=${account.userId} | pId=${account.personId}"
            account.userName
            account.userSurname

            if (isCrashlyticsEnabled) {
                crashlytics.setUserId(currentUserIds)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error on init Crashlytics!")
        }
    }
}
