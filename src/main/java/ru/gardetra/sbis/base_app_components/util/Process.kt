/*
 * Resolves the current process name. On API 28 and newer it uses Application.getProcessName, and
 * it falls back to searching running app processes by this process's pid.
 */
package ru.gardetra.sbis.base_app_components.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process.myPid

/**
 * Метод для вычисления названия текущего процесса.
 *
 * @return название процесса
 */
val Application.processName: String?
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
        ?: findProcessName(myPid())
    else {
        findProcessName(myPid())
    }

private fun Application.findProcessName(pid: Int): String? {
    val activityManager =
        getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // The list and its entries are treated as nullable, and a pid with no match yields null.
    val processInfo = activityManager?.runningAppProcesses
        ?.filterNotNull()
        ?.find { it.pid == pid }
    return processInfo?.processName
}
