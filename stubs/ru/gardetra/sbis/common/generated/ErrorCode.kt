// Stand-in for the native core's ErrorCode enum (its library can't be had here).
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
enum class ErrorCode {
    SUCCESS,
    ERROR
}
