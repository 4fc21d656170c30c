/*
 * Reads an autotest log level from an Intent and applies it to the log delivery service, either at
 * once or as an Rx Completable. The extra holds the enum ordinal, and an absent extra means
 * DISABLED. DISABLED turns logging off, and any other level updates the logging config.
 */
package ru.gardetra.sbis.login.common.utils.autotests

import android.content.Intent
import io.reactivex.Completable
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import timber.log.Timber

const val SBIS_AUTOTEST_LOG_LEVEL = "SBIS_AUTOTEST_LOG_LEVEL"

internal fun Intent.extractLogLevelOption(): LogLevelOption {
    val logLevel = getIntExtra(SBIS_AUTOTEST_LOG_LEVEL, LogLevelOption.DISABLED.ordinal)
    // An ordinal outside the enum range, such as 7 or -1, throws on indexing, so the bad value is
    // logged and DISABLED is used.
    return runCatching { LogLevelOption.values()[logLevel] }.getOrElse {
        Timber.e(
            "Некорректное название уровня отладки, доступные параметры: 0 - disabled (не используется) 1  - minimal, 2 - standard, 3 - extended, 4 - debug. Фактическое значение: " +
                    "${logLevel}"
        )
        LogLevelOption.DISABLED
    }
}

internal fun updateLogLevel(logLevelOption: LogLevelOption) {
    val service = AuthCommonPlugin.logDeliveryService.get()
    if (logLevelOption == LogLevelOption.DISABLED) {
        service.disableLog()
    } else {
        service.updateLoggingConfig(logLevelOption)
    }
}

internal fun updateLogLevelCompletable(logLevelOption: LogLevelOption): Completable {
    val obj = AuthCommonPlugin.logDeliveryService.get()
    return if (logLevelOption == LogLevelOption.DISABLED) {
        obj.disableLogCompletable()
    } else {
        // The Single's value is dropped, so the Completable signals only completion or error.
        obj.updateLoggingConfigSingle(logLevelOption).ignoreElement()
    }
}
