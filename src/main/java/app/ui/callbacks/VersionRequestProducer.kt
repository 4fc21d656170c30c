package app.ui.callbacks

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker
import timber.log.Timber

/**
 * Производитель результата запроса обновления
 *
 * @property checker сервис проверки версии приложения
 */
internal class VersionRequestProducer(private val checker: VersionServiceChecker) {

    /**
     * Функция-получатель результата обращения к сервису обновления
     *
     * @param scope Продюсер результата сервиса обновления
     */

    suspend operator fun invoke(scope: ProducerScope<Result<VersionResult?>>) {
        // The success and error callbacks share this scope, so either can deliver the result.
        val listener =
            checker.apiServiceListener(
                VersionJsonProducer(scope, checker),
                VersionErrorHandler(scope, checker)
            )
        Timber.d("Versioning: Request version file")
        // если на кастомном хосте ранее не нашёлся метод сервиса, запрашиваем версию с прод-хоста
        if ((Server.getInstance().host == Server.Host.CUSTOM) && checker.loadFromProd) {
            checker.apiService.requestRawResult(
                checker.buildRequestBody(),
                "apps/service/",
                listener,
                Server.Host.PROD
            )
        } else if (checker.apiService.isPrimed()) {
            checker.apiService.requestRawResult(
                checker.buildRequestBody(),
                "apps/service/",
                listener
            )
        } else {
            // If the API service is not primed, no request is made and a null success is emitted.
            scope.send(Result.success(null))
        }
        // This suspends until the channel closes, so callbacks that arrive later can still send
        // into the scope.
        scope.awaitClose { }
    }
}
