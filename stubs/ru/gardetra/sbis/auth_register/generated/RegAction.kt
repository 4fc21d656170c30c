// Stand-in for the native core's RegAction enum (its library can't be had here).
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
enum class RegAction {
    VALIDATE_PHONE,
    VALIDATE_EMAIL,
    SET_PASSWORD
}
