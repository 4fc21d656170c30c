/*
 * Exception carrying a camera failure reason; its message is the reason's name, with an optional
 * cause.
 */
package ru.gardetra.sbis.barcodereader.core

/**
 * Ошибка камеры сканера.
 */
class CameraException(val reason: CameraExceptionReason, cause: Throwable? = null) :
    Exception(reason.name, cause) {

    enum class CameraExceptionReason {
        REASON_NO_CAMERA,
        REASON_DISCONNECTED
    }
}
