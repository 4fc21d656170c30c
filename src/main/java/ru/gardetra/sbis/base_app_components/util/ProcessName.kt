package ru.gardetra.sbis.base_app_components.util

import android.app.Application
import android.os.Build

/**
 * Имя процесса приложения или null, если его не удалось получить.
 */
fun Application.getProcessName(): String? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName()
    } else {
        runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentProcessName").invoke(null) as String?
        }.getOrNull()
    }
