package app.ui.callbacks

import kotlinx.coroutines.channels.ProducerScope
import ru.gardetra.sbis.common.exceptions.LoadDataException

/**
 * Поставщик результата без интернета
 */
private class NoInternetProducer(
    private val scope: ProducerScope<Result<String>>
) {
    /**
     * Сообщение о проблемах с сетью
     */
    suspend operator fun invoke() {
        /**
         * нет интернет соединения
         */
        scope.send(Result.failure(LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION)))
    }
}
