package app.ui.callbacks

import kotlinx.coroutines.channels.ProducerScope
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker

/**
 * Конвертер данных в json
 */
internal class VersionJsonProducer(
    private val scope: ProducerScope<Result<VersionResult?>>,
    private val checker: VersionServiceChecker,
) : suspend (String) -> Unit {
    /**
     * Передача результата конвертации по подписке
     */
    override suspend operator fun invoke(input: String) {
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

/** Результат сервиса версий: json из ответа, который разбирает [VersionServiceChecker]. */
internal typealias VersionResult = String
