package ru.gardetra.sbis.entrypoint_guard.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Журнал точек входа в Crashlytics. Пока Firebase не инициализирован, записи не ведутся.
 */
internal class Crashlytics {

    private val instance: FirebaseCrashlytics?
        get() = runCatching { FirebaseCrashlytics.getInstance() }.getOrNull()

    fun log(message: String) {
        instance?.log(message)
    }

    fun setKey(key: String, value: Any?) {
        instance?.setCustomKey(key, value.toString())
    }

    fun recordException(throwable: Throwable) {
        instance?.recordException(throwable)
    }
}
