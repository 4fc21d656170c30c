// Stand-in for the native core's FaceType enum (its library can't be had here).
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
enum class FaceType {
    LEGAL_ENTITY,
    BUSINESSMAN
}
