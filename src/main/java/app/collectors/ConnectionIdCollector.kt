/*
 * Passes every connectionId value from the view model to ConnectionIdLogger.instance, suspending
 * for as long as collection runs.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class ConnectionIdCollector(private val fragment: ZenroNiaMainFragment) {

    suspend fun execute() {
        fragment.viewModel.connectionId.collect(ConnectionIdLogger.instance)
    }

}
