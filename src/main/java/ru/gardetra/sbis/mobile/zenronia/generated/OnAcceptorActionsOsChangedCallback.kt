/*
 * Abstract receiver for OnAcceptorActionsOsChangedEvent: a subclass implements onEvent to get an
 * ArrayList of ActionOs, and name() returns the constructor's name, which is empty by default.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.ArrayList
import ru.gardetra.sbis.mobile.system_actions.generated.ActionOs

@Keep
public abstract class OnAcceptorActionsOsChangedCallback constructor(
    public val name: String = ""
) {
    /**
     * Get subscription name
     */
    public fun name(): String = name

    /**
     * Response for OnAcceptorActionsOsChangedEvent subscription
     */
    public abstract fun onEvent(actions: ArrayList<ActionOs>)
}
