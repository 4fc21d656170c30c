// Stand-in for the native core's DirectionType enum (its library can't be had here).
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Keep
enum class DirectionType {
    FORWARD,
    BACKWARD
}
