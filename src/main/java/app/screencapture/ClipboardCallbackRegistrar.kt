/*
 * Wires the clipboard service into its reader and writer facades by installing two callbacks that
 * each hold the service, so either facade can call back into it.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ClipboardSubService
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.DataProviderCallback
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.StringProviderCallback

internal class ClipboardCallbackRegistrar(private val service: ClipboardSubService) {
    suspend operator fun invoke() {
        service.readerFacadeLazy.get().setStringProviderCallback(StringProviderCallback(service))
        service.writerFacadeLazy.get().setDataProviderCallback(DataProviderCallback(service))
    }
}
