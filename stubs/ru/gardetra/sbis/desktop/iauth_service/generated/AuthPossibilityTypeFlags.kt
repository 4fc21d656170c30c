// Stand-in for the native core's AuthPossibilityTypeFlags enum (its library can't be had here).
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
enum class AuthPossibilityTypeFlags {
    PASSWORD,
    PHONE
}
