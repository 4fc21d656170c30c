/*
 * Controls the video stream sent from the initiating device and reports on it. Callers set or
 * reset a frame consumer, choose a display, change quality or switch to automatic quality, pause
 * or resume frame sending, and request a key frame. getCurrentStreamInfo and the two event methods
 * read stream data from native code. CppProxy forwards the stored handle and each argument to an
 * external function, so all stream state lives on the native side. The proxy needs a nonzero
 * handle and must not be called after destroy.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Kept from shrinking so that the external functions of the nested CppProxy still bind by name.
 * The protected constructor limits creation to subclasses.
 */
@Keep
abstract class InitiatorStreamingInteractionInterface {
    @Keep
    protected constructor()

    @Keep
    abstract fun onClientDisplaysAvailable(): OnClientDisplaysAvailableEvent

    @Keep
    abstract fun onStreamInfoUpdated(): OnStreamInfoUpdatedEvent

    /**
     * Приостановка/продолжение отправки кадров.
     *
     * - parameter isRecording  приостановка отправки кадров
     */
    @Keep
    abstract fun onStreamRecordingChanged(
        isRecording: Boolean
    ): Unit

    /**
     * Запросить ключевой кадр
     */
    @Keep
    abstract fun requestKeyFrame(): Unit

    /**
     * Сброс потребителя видео-фреймов.
     */
    @Keep
    abstract fun resetInitiatorStreamingConsumerCallback(): Unit

    /**
     * Изменение выбранного дисплея.
     *
     * - parameter displayIndex  порядковый номер дисплея
     */
    @Keep
    abstract fun selectActiveDisplay(
        displayIndex: Int
    ): Unit

    /**
     * Установка потребителя видео-фреймов.
     */
    @Keep
    abstract fun setInitiatorStreamingConsumerCallback(
        callback: InitiatorStreamingConsumer?
    ): Unit

    /**
     * Изменение качества стрима.
     *
     * - parameter quality  выбранное качество кодирования
     */
    @Keep
    abstract fun setStreamingQuality(
        quality: VideoStreamingQuality
    ): Unit

    /**
     * Включение/выключение автоматического выбора качества стрима.
     *
     * - parameter isAuto  режим автоматического выбора
     */
    @Keep
    abstract fun setStreamingQualityAuto(
        isAuto: Boolean
    ): Unit

    //----------------------------------------------------------------------------------------
    // Properties
    //----------------------------------------------------------------------------------------

    /**
     * Текущая информация об изменяемом стриме.
     */
    @Keep
    abstract fun getCurrentStreamInfo(): StreamInfo?
    class CppProxy : InitiatorStreamingInteractionInterface
    {
        // Wrapped native handle, fixed at construction and sent as the first argument of each
        // external call.
        private var nativeRef: Long
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        // getAndSet makes release happen only once, even when destroy races with itself or with
        // finalize. Later calls see true and skip nativeDestroy.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        // The stream info from native code, or null, is returned to the caller unchanged.
        override fun getCurrentStreamInfo(): StreamInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCurrentStreamInfo(nativeRef)
        }
        private external fun native_getCurrentStreamInfo(_nativeRef: Long): StreamInfo?

        override fun onClientDisplaysAvailable(): OnClientDisplaysAvailableEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onClientDisplaysAvailable(nativeRef)
        }
        private external fun native_onClientDisplaysAvailable(_nativeRef: Long): OnClientDisplaysAvailableEvent

        override fun onStreamInfoUpdated(): OnStreamInfoUpdatedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onStreamInfoUpdated(nativeRef)
        }
        private external fun native_onStreamInfoUpdated(_nativeRef: Long): OnStreamInfoUpdatedEvent

        // The Boolean reaches native code untouched, so the meaning of true and false for frame
        // sending is decided there.
        override fun onStreamRecordingChanged(isRecording: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onStreamRecordingChanged(nativeRef, isRecording)
        }
        private external fun native_onStreamRecordingChanged(_nativeRef: Long, isRecording: Boolean)

        override fun requestKeyFrame() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_requestKeyFrame(nativeRef)
        }
        private external fun native_requestKeyFrame(_nativeRef: Long)

        override fun resetInitiatorStreamingConsumerCallback() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_resetInitiatorStreamingConsumerCallback(nativeRef)
        }
        private external fun native_resetInitiatorStreamingConsumerCallback(_nativeRef: Long)

        // Forwards displayIndex as given, with no range check in this class. InitiatorInfoModel's
        // currentDisplay and displayCount hold the same kind of index and count.
        override fun selectActiveDisplay(displayIndex: Int) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_selectActiveDisplay(nativeRef, displayIndex)
        }
        private external fun native_selectActiveDisplay(_nativeRef: Long, displayIndex: Int)

        // The consumer is handed straight to native code and is not stored in the proxy. A null
        // value is passed through too, separately from resetInitiatorStreamingConsumerCallback.
        override fun setInitiatorStreamingConsumerCallback(callback: InitiatorStreamingConsumer?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setInitiatorStreamingConsumerCallback(nativeRef, callback)
        }
        private external fun native_setInitiatorStreamingConsumerCallback(_nativeRef: Long, callback: InitiatorStreamingConsumer?)

        // Only the chosen enum value is sent, and the automatic-quality flag is left as it was.
        override fun setStreamingQuality(quality: VideoStreamingQuality) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setStreamingQuality(nativeRef, quality)
        }
        private external fun native_setStreamingQuality(_nativeRef: Long, quality: VideoStreamingQuality)

        // Only the flag is sent, and the quality set through setStreamingQuality is not sent again
        // with it.
        override fun setStreamingQualityAuto(isAuto: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setStreamingQualityAuto(nativeRef, isAuto)
        }
        private external fun native_setStreamingQualityAuto(_nativeRef: Long, isAuto: Boolean)
    }
}
