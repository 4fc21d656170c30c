package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
 * Готовность биометрии на устройстве.
 */
enum class BiometryStatus {
    READY_TO_USE,
    SUPPORTS_BUT_NOT_ENROLLED,
    NOT_AVAILABLE
}
