package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep

@Keep
enum class UnlockType {
    /**
     * Системная разблокировка на устройстве Face ID
     */
    FACE_ID,

    /**
     * Системная разблокировка на устройстве Touch ID(отпечаток пальца)
     */
    FINGERPRINT,

    /**
     * Разблокировка пинкод для пользователя
     */
    PINCODE,

    /**
     * Пользователь никогда не будет заблокирован
     */
    NONE;
}
