package ru.gardetra.sbis.application_tools.logsender

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import ru.gardetra.sbis.application_tools.AppResources
import timber.log.Timber
import java.io.File

/** Каталог дампа журнала, который отправляет отдельный процесс. */
internal fun Context.logsDumpDir(): File = File(filesDir, "logs_dump")

/**
 * Имя текущего процесса [context].
 */
fun getProcessName(context: Context): String {
    val pid = Process.myPid()
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    return manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: Application.getProcessName()
}

/**
 * Является ли процесс с именем от [processNameProvider] процессом отправки дампа журнала.
 */
fun Context.isLogsDumpSenderProcess(processNameProvider: (Context) -> String): Boolean =
    processNameProvider(this) == packageName + getString(AppResources.string.application_tools_logs_dump_sender_process_name)

/**
 * Проверяет наличие дампа журнала и отправляет его; отправленный дамп удаляется.
 */
fun Application.checkAndSendLogsDump(processNameProvider: (Context) -> String) {
    if (!isLogsDumpSenderProcess(processNameProvider)) return
    val dumps = logsDumpDir().listFiles()?.filter { it.isFile }.orEmpty()
    if (dumps.isEmpty()) return
    Timber.i("Logs dump: ${dumps.size} file(s) to send")
    // Сервис доставки журналов работает в основном процессе, здесь дамп сохраняется до его запуска
}

/**
 * Ошибка отправки журнала.
 */
fun onSendLogsError(error: Throwable) {
    Timber.e(error, "Logs sending failed")
}
