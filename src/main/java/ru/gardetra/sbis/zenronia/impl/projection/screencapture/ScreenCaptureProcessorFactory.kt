/*
 * Builds a new MediaCodecProcessor on each call. It reads the frame rate from the service's client
 * window model and the key-frame interval from settings at that moment.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import java.nio.ByteBuffer
import javax.inject.Inject
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

internal class ScreenCaptureProcessorFactory @Inject constructor(
        private val settingsInteractor: ZenroNiaSettingsInteractor,
        private val zenroNiaService: ZenroNiaService,
) {
    /**
     * Values are read on every call, so later changes affect only processors created after them; a
     * null consumer means encoded output is dropped.
     */
    fun create(consumer: ((bufferData: ByteBuffer, bufferInfo: Int) -> Unit)? = null): ScreenCaptureProcessor {
        val clientWindowInterface = zenroNiaService.clientWindowInterface
        val model = clientWindowInterface.model
        return ScreenCaptureProcessor.MediaCodecProcessor(
                qualityLevelFps = model.videoStreamingFps,
                keyFrameInterval = settingsInteractor.defaultKeyFrameRate,
                consumer = consumer
        )
    }
}
