/*
 * Checks authorization each time an activity is created or resumed. monitorAuthOnScreens registers
 * one lifecycle callback object: onActivityCreated and onActivityResumed both lead to
 * checkAuthorization, and the shared set activitiesCreated makes the first resume after a creation
 * skip a second check. The AuthAware strategy of the activity picks the reaction: Skip does
 * nothing, CheckWithForceJumpToLogin sends unauthorised users to login, and CheckCustom hands the
 * result to the activity. With enabled false the callbacks stay registered but only record class
 * names and post authorize events.
 */
package ru.gardetra.sbis.login.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.verification_decl.auth.AuthAware.CheckAuthStrategy.CheckCustom
import ru.gardetra.sbis.verification_decl.auth.AuthAware.CheckAuthStrategy.CheckWithForceJumpToLogin
import ru.gardetra.sbis.verification_decl.auth.AuthAware.CheckAuthStrategy.Skip
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Реализует мониторинг авторизации при показе любого экрана.
 *
 * Если пользователь не авторизован, то отправляет его на страницу авторизации.
 *
 */
object ScreenAuthWatcher {

    /**
     * Монитор авторизации.
     *
     * @param application       приложение.
     * @param loginInterface    интерфейс сервиса авторизации.
     * @param sessionInteractor интерфейс сессии пользователя.
     * @param enabled           Включен ли мониторинг
     */
    @JvmStatic
    fun monitorAuthOnScreens(
        application: Application,
        loginInterface: LoginInterface,
        sessionInteractor: SessionInteractor,
        enabled: Boolean
    ) {
        // A new callbacks object is built on every call, so each call adds another watcher with
        // its own activitiesCreated set.
        JalroZo.registerActivityLifecycleCallbacks(object : AbstractActivityLifecycleCallbacks() {

            /**
             * Имена классов активити, для которых вызывался [onActivityCreated]
             *
             * Авторизация при следующем [onActivityResumed] такой активити повторно не проверяется
             */
            val activitiesCreated = mutableSetOf<String>()

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                val isAuthorized = loginInterface.isAuthorized()
                // postAuthorizeEvent is sent for every created activity while authorised, even
                // when enabled is false or the strategy is Skip.
                checkAuthorization(isAuthorized, activity, true)
                if (isAuthorized) {
                    sessionInteractor.postAuthorizeEvent()
                }
                // Keyed by class name, not instance: if two activities of one class are created
                // before either resumes, the set holds one entry, so the first resume removes it
                // and the second resume is checked.
                activitiesCreated.add(activity.javaClass.name)
            }

            override fun onActivityResumed(activity: Activity) {
                val className = activity.javaClass.name
                // Example: activity A is created, so its name is added; its first resume skips the
                // check and removes the name; when A resumes again after a pause, the name is
                // absent and the check runs with onActivityCreated false.
                if (className !in activitiesCreated) {
                    checkAuthorization(loginInterface.isAuthorized(), activity, false)
                }
                activitiesCreated.remove(className)
            }

            private fun checkAuthorization(
                authorised: Boolean,
                activity: Activity,
                onActivityCreated: Boolean
            ) {
                // The flag is captured when the callbacks are registered, so it cannot change
                // afterwards.
                if (!enabled) {
                    return
                }
                if (activity is AuthAware) {
                    val strategy = activity.checkAuthStrategy
                    if (strategy is Skip) {
                        return
                    }
                    // Only the presence of the push_content_category extra is tested; its value is
                    // not read.
                    val isOpenFromPush = activity.intent?.hasExtra("push_content_category") ?: false
                    if (strategy is CheckWithForceJumpToLogin) {
                        if (authorised) {
                            // ЛА запускается, если активити не только что создалась или открыта из пуша
                            if (!onActivityCreated || isOpenFromPush) {
                                loginInterface.runLockScreenIfTime(activity)
                            }
                        } else {
                            // Login is started on both paths, but JalroZo.exitProcess is called
                            // with the logged message only on creation; an unauthorised resume
                            // just starts login and leaves the activity open.
                            loginInterface.startLoginActivity(true)
                            if (onActivityCreated) {
                                val uuid =
                                    "Unauthorized state detected. For more information see ScreenAuthWatcher"
                                Timber.i(uuid)
                                JalroZo.exitProcess(uuid)
                            }
                        }
                    } else if (strategy is CheckCustom) {
                        if (authorised) {
                            if (!onActivityCreated || isOpenFromPush) {
                                loginInterface.runLockScreenIfTime(activity)
                            }
                        }
                        // Runs for every CheckCustom check, authorised or not, after any
                        // lock-screen request.
                        strategy.onAuthCheck(onActivityCreated, authorised)
                    }
                } else if (activity.toString().startsWith("ru.gardetra")) {
                    // Activities without AuthAware get only this warning, and only when their
                    // toString starts with the prefix; with the default Object.toString that is
                    // the fully qualified class name.
                    Timber.w(
                        """
                        Activity $activity should implement ${AuthAware::class.java}.
                        Application can work incorrectly!
                        """.trimIndent()
                    )
                }
            }
        })
    }
}
