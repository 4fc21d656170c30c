/*
 * Fetches the client window model on the IO dispatcher, then publishes its status as a
 * server-state label on the main dispatcher.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import app.zenronia.majorfragment.getClientWindowModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore.Label.ShowServerStateLabel

/**
 * Загружаем инфу по статусу сервера
 */
internal class LoadServerStateFlow(private val executor: MajorFragmentExecutor) {

    suspend operator fun invoke() {
        val clientWindowModel = withContext(Dispatchers.IO) {
            executor.getClientWindowModel()
        }
        // The label is published only after the fetch returns; if the fetch throws, nothing is
        // published.
        withContext(Dispatchers.Main) {
            val label = ShowServerStateLabel(clientWindowModel.status)
            executor.publish(label)
        }
    }
}
