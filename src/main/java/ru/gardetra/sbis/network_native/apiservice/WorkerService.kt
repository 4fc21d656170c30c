package ru.gardetra.sbis.network_native.apiservice

/**
 * Ключи данных ошибки запроса, которые получатели результата кладут в [android.os.Bundle].
 */
object WorkerService {
    /** Код ошибки ([ru.gardetra.sbis.network_native.error.SbisError.code]). */
    const val EXTRA_ERROR_CODE = "worker_service_error_code"

    /** Текст ошибки. */
    const val EXTRA_ERROR_BODY_MESSAGE = "worker_service_error_body_message"
}
