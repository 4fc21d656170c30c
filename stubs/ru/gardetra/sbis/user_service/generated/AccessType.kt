// Stand-in for the native core's AccessType enum (its library can't be had here).
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
enum class AccessType {
    USER,
    ADMIN
}
