/*
 * Function object whose kind picks one of three roles on LogSettingsViewModel: show a failure as a
 * toast, build the view model for the current category from a config, or store a new config and
 * signal success.
 */
package logsettings

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

import timber.log.Timber

/**
 * [kind]: 0 - обработка ошибки, 1 - построение модели категории, иначе - применение загруженной конфигурации.
 */
class SettingsErrorHandler(
    private val kind: Int,
    private val viewModel: LogSettingsViewModel
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val thr = value as Throwable
                // Rethrowing cancellation keeps coroutine cancellation from being reported as an
                // error.
                if (thr is CancellationException) throw thr
                Timber.e(thr)
                viewModel.toastMsg.value = thr.localizedMessage
                Unit
            }
            1 -> {
                val config = value as LoggingConfigLocal
                with(viewModel) {
                    // A non-empty category stack builds from its last entry's children; otherwise
                    // the root model is built.
                    if (parentCategory.isNotEmpty())
                        parentCategory.last().toChildVm(config)
                    else
                        mapToRootVm(config)
                }
            }
            else -> {
                viewModel.localConfig.value = value as LoggingConfigLocal
                //использование локальной конфигурации - просто вызвать rollback
                viewModel.rollback()
                viewModel.successUpdateOption.call()
                Unit
            }
        }
}
