// Stand-in for the native core's VisibilityStatus enum (its library can't be had here).
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

@Keep
enum class VisibilityStatus {
    NONE,
    ALL
}
