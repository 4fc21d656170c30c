/*
 * Parses autotest login parameters from a launch Intent and publishes the outcome through a
 * BehaviorSubject of Notification. fromIntent first lets DebugTools record whether this is an
 * autotest launch and does nothing otherwise. A missing login or password, or an unknown host,
 * emits an error notification and stops. observe returns the subject, so late subscribers get the
 * latest result. changeLogLevel applies a level on the io scheduler.
 */
package ru.gardetra.sbis.login.common.utils.autotests

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.network_native.httpclient.Server

class LoginExtrasManagerImpl : LoginExtrasManager {

    override fun changeLogLevel(logLevel: LogLevelOption): Completable = updateLogLevelCompletable(logLevel)
        .subscribeOn(Schedulers.io())

    override fun fromIntent(intent: Intent) {
        DebugTools.updateIsAutoTestLaunch(intent)
        if (DebugTools.isAutoTestLaunch()) {
            val login = intent.getStringExtra("SBIS_AUTOTEST_LOGIN") ?: run {
                // The error is wrapped in a Notification sent with onNext, so the subject never
                // terminates and can still deliver a later result.
                stateSubject.onNext(Notification.createOnError(IllegalArgumentException(NO_LOGIN_TEXT)))
                return
            }
            val password = intent.getStringExtra("SBIS_AUTOTEST_PASSWORD") ?: run {
                stateSubject.onNext(Notification.createOnError(IllegalArgumentException(NO_PASSWORD_TEXT)))
                return
            }
            // Host defaults to FIX; the name is uppercased before valueOf, so "pre_test" is looked
            // up as "PRE_TEST".
            val hostName = intent.getStringExtra("SBIS_AUTOTEST_HOST") ?: "FIX"
            val host = runCatching { Server.Host.valueOf(hostName.uppercase()) }.getOrElse {
                stateSubject.onNext(Notification.createOnError(IllegalArgumentException(NO_HOST_TEXT)))
                return
            }

            val logLevel = intent.extractLogLevelOption()

            stateSubject.onNext(Notification.createOnNext(LoginExtras(login, password, host, logLevel)))
        }
    }

    override fun observe(): Observable<Notification<LoginExtras>> = stateSubject

    private companion object {
        const val NO_LOGIN_TEXT = "Не хватает указания логина"
        const val NO_PASSWORD_TEXT = "Не хватает указания пароля"
        const val NO_HOST_TEXT = "Некорректное название стенда, доступные параметры: dev, pre_test, test, fix, rc, prod, custom"
    }
    private val stateSubject = BehaviorSubject.create<Notification<LoginExtras>>()
}
