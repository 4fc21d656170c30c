/*
 * Suspending block shaped as a flow body that ignores its collector and only runs the tracker's
 * foreground check.
 */
package app.lifecycle.foreground

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker

/**
 * Проверяет, находится ли приложение на переднем плане.
 */
internal class ForegroundCheckCollector : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        AppLifecycleTracker.checkAppIsForeground()
    }
}
