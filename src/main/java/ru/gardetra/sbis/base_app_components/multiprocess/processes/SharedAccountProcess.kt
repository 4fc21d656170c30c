package ru.gardetra.sbis.base_app_components.multiprocess.processes

import android.content.Context
import ru.gardetra.sbis.auth_content.R
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope

/**
 * Процесс провайдера общей учётной записи: в нём работает только провайдер содержимого,
 * инициализация приложения не требуется.
 */
object SharedAccountProcess : MultiProcessApplication.AppProcess {

    override fun recognize(appContext: Context, processName: String): MultiProcessApplication.AppDelegate? =
        if (processName.endsWith(appContext.getString(R.string.auth_content_process_suffix))) {
            object : MultiProcessApplication.AppDelegate {
                override fun onCreate(app: MultiProcessApplication) = Unit
            }
        } else {
            null
        }
}

/**
 * Добавляет процесс провайдера общей учётной записи.
 */
fun SharedAccountProcess(side: ProcessesScope.Side): ProcessesScope.Side = side.add(SharedAccountProcess)
