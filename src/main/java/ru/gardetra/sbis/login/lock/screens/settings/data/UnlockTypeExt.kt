package ru.gardetra.sbis.login.lock.screens.settings.data

import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/**
 * Тип разблокировки сервиса блокировки в виде настройки, null для неизвестного.
 */
internal fun UnlockType.toApp(): BiometricType? = when (this) {
    UnlockType.FACE_ID -> BiometricType.FACE_ID
    UnlockType.FINGERPRINT -> BiometricType.FINGER
    UnlockType.PINCODE -> BiometricType.PIN
    UnlockType.NONE -> BiometricType.NONE
}

/**
 * Настройка в виде типа разблокировки сервиса блокировки.
 */
internal fun BiometricType.toController(): UnlockType = when (this) {
    BiometricType.FACE_ID -> UnlockType.FACE_ID
    BiometricType.FINGER -> UnlockType.FINGERPRINT
    BiometricType.PIN -> UnlockType.PINCODE
    BiometricType.NONE -> UnlockType.NONE
}
