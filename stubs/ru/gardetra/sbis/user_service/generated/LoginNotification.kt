// Stand-in for the native core's LoginNotification enum (its library can't be had here).
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
enum class LoginNotification {
    NONE,
    ALL
}
