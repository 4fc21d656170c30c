package app.ui.callbacks

import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker

/**
 * Действие на окнчание запроса версии.
 *
 * @property checker сервис проверки версии приложения
 * @property callback коллбэк завершения загрузки версии
 */
internal class RequestCancelAction(private val checker: VersionServiceChecker,
                                      private val callback: () -> Unit) : (Boolean) -> Unit {
    /**
     * Обработчик, сбрасывающий флаг запущенной корутины загрузки версии и отменяющий её задачу.
     */
    override fun invoke(t: Boolean) {
        // The callback runs first. Then the running flag is cleared before requestJob is
        // cancelled. The boolean argument is ignored.
        callback()
        checker.isRequestRunning.set(false)
        checker.requestJob?.cancel()
    }
}
