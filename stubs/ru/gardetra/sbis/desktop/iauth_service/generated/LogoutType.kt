// Stand-in for the native core's LogoutType enum (its library can't be had here).
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
enum class LogoutType {
    USER,
    SESSION_EXPIRED
}
