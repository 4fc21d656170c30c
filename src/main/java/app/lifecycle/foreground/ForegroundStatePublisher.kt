package app.lifecycle.foreground

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker

/**
 * Публикует в [AppLifecycleTracker.isAppInForegroundFlow] актуальный признак нахождения приложения
 * на переднем плане.
 */
internal class ForegroundStatePublisher : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(value: CoroutineScope) {
        // Reads isAppInForeground when invoked and emits that snapshot; the scope is unused.
        AppLifecycleTracker.isAppInForegroundFlow.emit(AppLifecycleTracker.isAppInForeground())
    }
}
