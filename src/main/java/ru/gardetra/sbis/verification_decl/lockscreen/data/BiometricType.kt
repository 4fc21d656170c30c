/*
 * Unlock method, set and read through LockSettingsRepository's lock-type methods.
 */
package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
 * Способ разблокировки.
 */
enum class BiometricType {
    NONE,
    PIN,
    FINGER,
    FACE_ID
}
