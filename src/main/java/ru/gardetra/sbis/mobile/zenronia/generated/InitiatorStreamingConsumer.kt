package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

/**
 * Implemented in Kotlin and registered with setInitiatorStreamingConsumerCallback to receive each
 * frame.
 */
@Keep
interface InitiatorStreamingConsumer {

    /**
     * Обновление нового расшаренного кадра.
     *
     * @param frame Кадр для обработки.
     */
    @Keep
    fun onNewFrame(
        frame: ByteArray
    ): Unit
}
