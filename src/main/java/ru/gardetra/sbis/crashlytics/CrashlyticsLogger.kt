package ru.gardetra.sbis.crashlytics

import android.util.Log
import androidx.annotation.Keep

/**
 * Логгер, которому ядро передаёт ошибки для отчёта о сбоях.
 */
@Keep
class CrashlyticsLogger {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun logException(message: String) {
        Log.e(TAG, message)
    }

    private companion object {
        const val TAG = "CrashlyticsLogger"
    }
}
