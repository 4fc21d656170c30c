/*
 * Routes a log send to one of three view-model actions, chosen by the config's diagnostic option:
 * send at once, ask for confirmation first, or select files or send logs.
 */
package app.logpackage

import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel

/**
 * Обрабатывает выбор опции в зависимости отправки.
 */
internal fun handleDiagnosticOption(
    config: LoggingConfigLocal,
    viewModel: LogPackageViewModel
) {
    when (config.diagnosticOption) {
        DiagnosticSettingsOption.SEND_WITHOUT_CONFIRMATION -> viewModel.sendLogWithoutConfirmation()
        DiagnosticSettingsOption.SEND_WITH_CONFIRMATION -> viewModel.sendLogWithConfirmation()
        DiagnosticSettingsOption.SELECT_LOG_TO_SEND -> viewModel.selectFilesOrSendLogs()
    }
}
