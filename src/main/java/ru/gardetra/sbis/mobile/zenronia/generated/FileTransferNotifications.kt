/*
 * Exposes file-transfer state that lives in native code. Each notification method returns an event
 * object for one kind of change: a model update, files received, transfer statistics, an overwrite
 * request, or the end of sending or receiving. The two getters return the current receiving and
 * sending FileTransferModel, or null. CppProxy implements every member by passing its stored
 * native handle to a matching external function, so the Kotlin layer keeps no transfer state. A
 * proxy needs a nonzero handle and must not be used after destroy.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The Keep annotation stops code shrinking from renaming or removing the class, because the
 * external functions of CppProxy are bound by class and method name. The protected constructor
 * allows only subclasses to create instances.
 */
@Keep
abstract class FileTransferNotifications
{

    //----------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------

    @Keep
    protected constructor() {}
    //----------------------------------------------------------------------------------------
    // Methods
    //----------------------------------------------------------------------------------------

    /**
     * Событие уведомления о том, что обновилась модель принимаемого файла.
     */
    @Keep
    abstract fun onFileReceivingModelUpdated(): OnFileReceivingModelUpdatedEvent

    /**
     * Событие уведомления о том, что обновилась модель отправляемого файла.
     */
    @Keep
    abstract fun onFileSendingModelUpdated(): OnFileSendingModelUpdatedEvent

    /**
     * Событие уведомления о том, что был получен один или сразу несколько файлов.
     */
    @Keep
    abstract fun onFilesReceived(): OnFilesReceivedEvent

    /**
     * Событие уведомления об отправке и получении файлов от подключенного устройства.
     */
    @Keep
    abstract fun onFilesTransferStats(): OnFilesTransferStatsEvent

    /**
     * Событие уведомления о запросе подтверждения перезаписи существующих файлов.
     */
    @Keep
    abstract fun onOverwriteFile(): OnOverwriteFileEvent

    /**
     * Событие уведомления о том, что прием файла прекращен.
     */
    @Keep
    abstract fun onReceiveFinished(): OnReceiveFinishedEvent

    /**
     * Событие уведомления о том, что отправка файла прекращена.
     */
    @Keep
    abstract fun onSendFinished(): OnSendFinishedEvent

    //----------------------------------------------------------------------------------------
    // Properties
    //----------------------------------------------------------------------------------------

    @Keep
    abstract fun getReceivingModel(): FileTransferModel?

    @Keep
    abstract fun getSendingModel(): FileTransferModel?
    class CppProxy : FileTransferNotifications
    {
        // Handle of the wrapped native object, set once in the constructor and sent as the first
        // argument of every external call.
        private var nativeRef: Long
        // The first destroy call sets this flag to true, which limits release to one call and lets
        // the forwarding methods detect use after release.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // A zero handle is rejected with RuntimeException, so a constructed proxy never forwards
        // zero to native code.
        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        // Releases the native object at most once: getAndSet atomically returns the previous flag,
        // so when two threads, or destroy and then finalize, both reach this point, only the
        // caller that saw false runs nativeDestroy.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        // Releases the native object when the runtime finalizes a proxy that was never destroyed
        // explicitly, and does nothing after an earlier destroy.
        fun finalize() {
            destroy()
        }

        override fun getReceivingModel(): FileTransferModel? {
            // The destroyed check runs only when JVM assertions are enabled. When it runs, a call
            // after destroy fails with AssertionError and this message, and the same guard
            // precedes every forwarding method below.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getReceivingModel(nativeRef)
        }
        private external fun native_getReceivingModel(_nativeRef: Long): FileTransferModel?

        override fun getSendingModel(): FileTransferModel? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSendingModel(nativeRef)
        }
        private external fun native_getSendingModel(_nativeRef: Long): FileTransferModel?

        override fun onFileReceivingModelUpdated(): OnFileReceivingModelUpdatedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onFileReceivingModelUpdated(nativeRef)
        }
        private external fun native_onFileReceivingModelUpdated(_nativeRef: Long): OnFileReceivingModelUpdatedEvent

        override fun onFileSendingModelUpdated(): OnFileSendingModelUpdatedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onFileSendingModelUpdated(nativeRef)
        }
        private external fun native_onFileSendingModelUpdated(_nativeRef: Long): OnFileSendingModelUpdatedEvent

        override fun onFilesReceived(): OnFilesReceivedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onFilesReceived(nativeRef)
        }
        private external fun native_onFilesReceived(_nativeRef: Long): OnFilesReceivedEvent

        override fun onFilesTransferStats(): OnFilesTransferStatsEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onFilesTransferStats(nativeRef)
        }
        private external fun native_onFilesTransferStats(_nativeRef: Long): OnFilesTransferStatsEvent

        override fun onOverwriteFile(): OnOverwriteFileEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onOverwriteFile(nativeRef)
        }
        private external fun native_onOverwriteFile(_nativeRef: Long): OnOverwriteFileEvent

        override fun onReceiveFinished(): OnReceiveFinishedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onReceiveFinished(nativeRef)
        }
        private external fun native_onReceiveFinished(_nativeRef: Long): OnReceiveFinishedEvent

        // Like every forwarder here, this passes only nativeRef, so native code alone decides
        // which event object comes back.
        override fun onSendFinished(): OnSendFinishedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onSendFinished(nativeRef)
        }
        private external fun native_onSendFinished(_nativeRef: Long): OnSendFinishedEvent
    }
}
