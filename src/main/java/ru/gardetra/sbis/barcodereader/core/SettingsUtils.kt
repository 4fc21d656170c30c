package ru.gardetra.sbis.barcodereader.core

import android.os.Build
import timber.log.Timber

/**
 * Утилита для работы с настройками модуля.
 *
 */
class SettingsUtils {
    companion object {
        /** Проверка возможности использования QR сканера на телефонах атол
         * @return true - устройство совместимо
         */
        fun isDeviceCompatible(): Boolean {
            var devicename = "${Build.MANUFACTURER}_${Build.MODEL}"
            devicename = devicename.uppercase()
            var compat =
                (!devicename.startsWith("ATOL_SMART")
                        && !devicename.startsWith("ATOL_ATOL"))
            if (devicename.contains("NEVA-01-F"))
                compat = false
            Timber.d("isDeviceCompatible($devicename) = $compat")
            return compat
        }
    }
}
