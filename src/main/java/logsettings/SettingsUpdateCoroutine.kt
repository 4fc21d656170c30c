/*
 * Coroutine body that applies block to argument on the view model's interactor and sends the
 * returned config or the failure to the matching consumer.
 */
package logsettings

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

class SettingsUpdateCoroutine(
    private val viewModel: LogSettingsViewModel,
    private val block: suspend LogDeliveryInteractor.(Any?) -> LoggingConfigLocal,
    private val argument: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
		// Any exception from block, cancellation included, is caught here rather than escaping the
		// coroutine.
		val result = runCatching { viewModel.interactor.block(argument) }
		result.onSuccess(viewModel.successUpdateConsumer)
        result.onFailure(viewModel.errorUpdateConsumer)
    }
}
