/*
 * Logs a flow error through Timber at debug level, emitting nothing to the given collector.
 */
package app.ui.callbacks

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Логирует ошибку потока.
 */
internal class FlowErrorLogger(private val mode: Int) {

    suspend operator fun invoke(flow: FlowCollector<VersionResult?>, e: Throwable) {
        Timber.d(e)
    }
}
