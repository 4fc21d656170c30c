// Stand-in for the native core's DiagnosticMode enum (its library can't be had here).
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

@Keep
enum class DiagnosticMode {
    LOGS_ONLY,
    FULL
}
