package app.ui.callbacks

import kotlinx.coroutines.channels.ProducerScope
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker

/**
 * Конвертер данных в json
 */
private class VersionJsonProducer(
    private val input: String,
    private val scope: ProducerScope<Result<String>>,
    private val checker: VersionServiceChecker,
) {
    /**
     * Передача результата конвертации по подписке
     */
    suspend operator fun invoke() {
        // Conversion errors are sent to the subscriber as Result.failure instead of being thrown
        // to the caller.
        try {
            val json = checker.convertToJson(input)
            scope.send(Result.success(json))
        } catch (exception: Exception) {
            scope.send(Result.failure(exception))
        }
    }
}
