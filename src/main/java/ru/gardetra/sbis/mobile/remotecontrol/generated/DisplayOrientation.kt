/*
 * Orientation values carried by DisplayManagerInfo, where UNKNOWN is the default.
 */
package ru.gardetra.sbis.mobile.remotecontrol.generated

import androidx.annotation.Keep

@Keep
enum class DisplayOrientation
{
    UNKNOWN,
    LANDSCAPE,
    PORTRAIT,
    LANDSCAPE_FLIPPED,
    PORTRAIT_FLIPPED
}
