// Stand-in for the native core's UserExtType enum (its library can't be had here).
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
enum class UserExtType {
    ALL,
    CURRENT_USER
}
