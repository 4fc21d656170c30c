package app.ui.callbacks

import android.os.Bundle
import app.callbacks.SwitchActionLambda
import kotlinx.coroutines.channels.ProducerScope
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.network_native.apiservice.WorkerService
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker
import timber.log.Timber

/**
 * Обрботчик ошибки сервиса обновления
 *
 * @property scope Продюсер результата сервиса обновления
 * @property checker сервис проверки версии приложения
 */
internal class VersionErrorHandler(private val scope: ProducerScope<Result<VersionResult?>>,
                                      private val checker: VersionServiceChecker) : suspend (Bundle?) -> Unit {

    /**
     * Обработчик ошибки запроса версии
     *
     * @param bundle - дополнительные данные ошибки
     */
    override suspend fun invoke(bundle: Bundle?) {
        // With a null bundle the error code is null, so no code check matches. The handler then
        // waits for the network only when offline, and otherwise sends the default failure.
        val errorCode = bundle?.getInt(WorkerService.EXTRA_ERROR_CODE)

        // обрабатываем исключения, специфичные для запросов на customHost, если он задан в приложении
        if (Server.getInstance().host == Server.Host.CUSTOM) {
            when (errorCode) {
                // метод сервиса не найден на кастомном хосте
                404 -> {
                    Timber.d("Versioning: have error not found method for custom host, next time try to load from prod")
                    // This applies only on the custom host. A 404 makes the next request go to the
                    // prod host, and this error is still handled below.
                    checker.loadFromProd = true
                }
            }
        }

        // при кодах ошибок 1, 2, 4, 401 или отсутствии сети ждём изменения состояния сети,
        // иначе отдаём ошибку подписчику
        if (errorCode == 2
                || errorCode == 1
                || errorCode == 4
                || errorCode == 401
                || !checker.networkChecker.isConnected()) {

            // Nothing is sent to the scope here. The result is left to the network-state
            // subscription.
            checker.subscribeToNetworkState(SwitchActionLambda(scope, 17))

        } else {
            val message = bundle?.getString(WorkerService.EXTRA_ERROR_BODY_MESSAGE)
            // The error body message becomes the exception text. Without one, the default
            // LoadDataException type is used.
            scope.send(Result.failure(
                message?.let { LoadDataException(message) } ?: LoadDataException(LoadDataException.Type.DEFAULT)
            ))
        }
    }
}
