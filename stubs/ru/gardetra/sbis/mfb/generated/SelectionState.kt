// Stand-in for the native core's SelectionState enum (its library can't be had here).
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

@Keep
enum class SelectionState {
    NOT_SELECTED,
    SELECTED
}
