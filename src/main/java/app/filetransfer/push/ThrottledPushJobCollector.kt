/*
 * Feeds receiveEvents through throttleLatest(1000L) into pushService.onPushEvent, and start
 * suspends for as long as that collection runs.
 */
package app.filetransfer.push

import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubService
import ru.gardetra.sbis.zenronia.impl.utills.throttleLatest

internal class ThrottledPushJobCollector(private val pushService: FilesTransferPushSubService) {
    suspend fun start() {
        pushService.receiveEvents.throttleLatest(1000L).collect { event ->
            pushService.onPushEvent(event)
        }
    }
}
