// Stand-in for the native core's PasswordComplexity enum (its library can't be had here).
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
enum class PasswordComplexity {
    LOW,
    MEDIUM,
    HIGH
}
