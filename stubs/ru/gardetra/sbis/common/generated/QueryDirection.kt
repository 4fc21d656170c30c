// Stand-in for the native core's QueryDirection enum (its library can't be had here).
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
enum class QueryDirection {
    TO_OLDER,
    TO_NEWER
}
