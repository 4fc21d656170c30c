package ru.gardetra.sbis.crashlytics

import android.util.Log
import androidx.annotation.Keep
import ru.gardetra.sbis.crashlytics.generated.LoggingInitializer

/**
 * Обработчик необработанных исключений: сообщает о сбое логгеру ядра и передаёт исключение прежнему обработчику.
 */
@Keep
class SBISUncaughtExceptionHandler(
    private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        LoggingInitializer.logger?.logException("${thread.name}: ${Log.getStackTraceString(throwable)}")
        previous?.uncaughtException(thread, throwable)
    }
}
