package ru.gardetra.sbis.entrypoint_guard.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.entrypoint.work.FailureResultBuilder
import app.entrypoint.work.InitGateCoroutine
import app.entrypoint.work.WorkerReadyReference
import kotlinx.coroutines.coroutineScope
import ru.gardetra.sbis.entrypoint_guard.JalroZo

/**
 * Воркер-точка входа: [onReady] выполняется после инициализации приложения, при её ошибке воркер
 * завершается неуспешно с причиной в данных результата.
 */
abstract class EntryPointCoroutineWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), JalroZo.EntryPoint {

    final override suspend fun doWork(): Result = coroutineScope {
        InitGateCoroutine(this, JalroZo.workerAssistant, this@EntryPointCoroutineWorker,
            WorkerReadyReference(this@EntryPointCoroutineWorker), FailureResultBuilder()).run()
    }

    /** Работа воркера после инициализации приложения. */
    abstract suspend fun onReady(): Result
}
