// Stand-in for the native core's WritingMode enum (its library can't be had here).
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

@Keep
enum class WritingMode {
    IMMEDIATE,
    BUFFERED
}
