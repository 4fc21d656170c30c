// Stand-in for the native core's PersonContactType enum (its library can't be had here).
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

@Keep
enum class PersonContactType {
    OTHER,
    PHONE,
    EMAIL
}
