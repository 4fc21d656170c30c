/*
 * Names the swipe gestures passed to executeActionSwipe: swipes that start at a screen edge and
 * plain directional swipes.
 */
package ru.gardetra.sbis.mobile.system_actions.generated

import androidx.annotation.Keep

@Keep
enum class ActionSwipe {
    SWIPE_FROM_LEFT_EDGE,
    SWIPE_FROM_RIGHT_EDGE,
    SWIPE_FROM_TOP_EDGE,
    SWIPE_FROM_BOTTOM_EDGE,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    SWIPE_TOP,
    SWIPE_BOTTOM
}
