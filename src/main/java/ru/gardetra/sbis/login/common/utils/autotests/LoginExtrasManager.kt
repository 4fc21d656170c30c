package ru.gardetra.sbis.login.common.utils.autotests

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Данные входа, переданные автотестом через intent запуска.
 */
interface LoginExtrasManager {

    /** Сменить уровень логирования. */
    fun changeLogLevel(logLevel: LogLevelOption): Completable

    /** Разобрать intent запуска автотеста. */
    fun fromIntent(intent: Intent)

    /** Данные автотеста или ошибка их разбора. */
    fun observe(): Observable<Notification<LoginExtras>>

    /** Отметка автотесту: вход завершён. Автотестов вне стенда нет, отмечать некому. */
    fun setAuthCompleteValue() = Unit

    /** Отметка автотесту: регистрация завершена. */
    fun setRegCompleteValue() = Unit

    /** Доступ к [LoginExtrasManager] через систему плагинов. */
    interface Provider : Feature {
        val loginExtrasManager: LoginExtrasManager
    }
}
