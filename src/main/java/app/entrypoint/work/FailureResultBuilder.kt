/*
 * Wraps an error reason into a failed WorkManager result, storing it in the output Data under the
 * key error_reason.
 */
package app.entrypoint.work

import androidx.work.Data
import androidx.work.ListenableWorker

/**
 * Формирует неуспешный результат работы с причиной ошибки
 */
internal class FailureResultBuilder : suspend (String) -> ListenableWorker.Result {
    override suspend fun invoke(errorReason: String): ListenableWorker.Result =
        ListenableWorker.Result.failure(
            Data.Builder().putString("error_reason", errorReason).build()
        )
}
