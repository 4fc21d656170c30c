/*
 * Sends one clipboard entry through the reader facade: the pair's first value goes as is, the
 * second as UTF-8 bytes.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ClipboardSubService

internal class ClipboardWriteAction(
    private val service: ClipboardSubService,
    private val clipData: Pair<String, String>
) {
    suspend operator fun invoke() {
        service.readerFacadeLazy.get().UpdateString(clipData.first, clipData.second.toByteArray())
    }
}
