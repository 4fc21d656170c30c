/*
 * Int-mode factory exposed as three shared instances; each invoke returns the Crashlytics
 * singleton, a new Crashlytics, or a new default-locale date formatter.
 */
package entrypoint.init

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.Locale

import ru.gardetra.sbis.entrypoint_guard.util.Crashlytics

/**
 * Возвращает [FirebaseCrashlytics], новый [Crashlytics] либо новый формат даты для локали по умолчанию.
 */
private class InitServiceFactory private constructor(private val mode: Int) : () -> Any {

    override fun invoke(): Any {
        // Modes other than 1 and 2, such as 3, yield the formatter.
        return when (mode) {
            1 -> FirebaseCrashlytics.getInstance()
            2 -> Crashlytics()
            else -> SimpleDateFormat("E MMM dd HH:mm:ss z yyyy", Locale.getDefault())
        }
    }

    companion object {
        val FIREBASE_INSTANCE = InitServiceFactory(1)
        val CRASHLYTICS_LOGGER = InitServiceFactory(2)
        val DATE_FORMATTER = InitServiceFactory(3)
    }
}
