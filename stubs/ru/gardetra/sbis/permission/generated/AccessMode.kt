// Stand-in for the native core's AccessMode enum (its library can't be had here).
package ru.gardetra.sbis.permission.generated

import androidx.annotation.Keep

@Keep
enum class AccessMode {
    NONE,
    READ,
    WRITE,
    ADMIN
}
