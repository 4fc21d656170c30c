/*
 * Emits Unit into frameSharedFlow, feeding the debounced small-frame capture.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer

private suspend fun ScreenCapturer.emitConfigurationChanged() {
    frameSharedFlow.emit(Unit)
}
