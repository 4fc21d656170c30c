/*
 * Lists the operating-system actions that a SystemActionsManager reports as available and
 * executes.
 */
package ru.gardetra.sbis.mobile.system_actions.generated

import androidx.annotation.Keep

@Keep
enum class ActionOs {
    BACK,
    HOME,
    RECENTS,
    POWER_OFF,
    LOCK_SCREEN,
    MENU,
    VOLUME_UP,
    VOLUME_DOWN,
    ROTATE_SCREEN,
    NOTIFICATIONS_DRAWER
}
