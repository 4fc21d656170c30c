package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep

/**
 * Местоположение пользователя
 */
@Keep
enum class UserLocation {
    /**
     * Внутренний пользователь
     */
    INTERNAL,
    /**
     * Внешний пользователь
     */
    EXTERNAL
}
