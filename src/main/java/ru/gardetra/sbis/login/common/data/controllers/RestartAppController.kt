package ru.gardetra.sbis.login.common.data.controllers

import android.app.Application
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.platform.generated.RestartCallbackManager

/**
 * Держит связь с менеджером перезапуска ядра на время работы приложения.
 */
class RestartAppController(
    private val restartCallbackManager: DependencyProvider<RestartCallbackManager>,
    private val context: Application,
    private val dispatchers: DispatcherProvider
) {
    /** Получить менеджер перезапуска ядра. */
    fun start() {
        restartCallbackManager.get()
    }
}
