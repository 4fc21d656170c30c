// Stand-in for the native core's LogLevel enum (its library can't be had here).
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
enum class LogLevel {
    DISABLED,
    ERROR,
    WARNING,
    INFO,
    DEBUG
}
