/*
 * Coroutine body that loads the configuration once, storing it in localConfig on success or
 * passing the failure to errorUpdateConsumer.
 */
package logsettings

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

class SettingsLoadCoroutine(
    private val viewModel: LogSettingsViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
		val result = runCatching { viewModel.interactor.getConfig() }
		result.onSuccess { viewModel.localConfig.value = it }
        result.onFailure(viewModel.errorUpdateConsumer)
    }
}
