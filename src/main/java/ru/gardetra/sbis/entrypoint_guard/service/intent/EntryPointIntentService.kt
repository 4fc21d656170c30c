/*
 * Started service for entry points. Each start command launches a coroutine in JalroZo.scope that
 * waits for the terminal init result. The coroutine runs onHandleIntent only if init completed,
 * then calls finishTask.
 */
package ru.gardetra.sbis.entrypoint_guard.service.intent

import android.content.Intent
import android.os.IBinder
import entrypoint.guard.TerminalResultWaiter
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.service.EntryPointService

/**
 * Сервис-точка входа, обрабатывающий интенты после инициализации приложения и останавливающийся по их окончании.
 */
abstract class EntryPointIntentService : EntryPointService() {

    /**
     * Latest start id seen; stopSelf with this id stops the service only if no newer start command
     * has arrived since.
     */
    private var lastStartId = 0

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onReady() = Unit

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lastStartId = startId
        JalroZo.scope.launch {
            val (status, _) = TerminalResultWaiter(this@EntryPointIntentService).invoke()
            if (status == InitStatus.InitCompleted) onHandleIntent(intent)
            // finishTask runs whatever the status, so a failed or unfinished init still lets the
            // service stop.
            finishTask()
        }
        return START_NOT_STICKY
    }

    /** Обработка интента после инициализации приложения. */
    protected abstract suspend fun onHandleIntent(intent: Intent?)

    /** Останавливает сервис, если новых интентов не поступило. */
    fun finishTask() {
        stopSelf(lastStartId)
    }
}
