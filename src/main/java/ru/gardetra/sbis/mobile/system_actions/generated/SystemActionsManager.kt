package ru.gardetra.sbis.mobile.system_actions.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Kept because native code calls it through the callback set on the facade.
 */
@Keep
interface SystemActionsManager {
    /**
     * @return list with available OS actions for current device
     */
    fun getActionListOs(): ArrayList<ActionOs>

    fun executeActionOs(action: ActionOs)

    fun executeActionSwipe(action: ActionSwipe)

    fun isSwipeAvailable(): Boolean
}
