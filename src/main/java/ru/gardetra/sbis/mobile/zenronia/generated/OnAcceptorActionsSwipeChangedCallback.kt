/*
 * Abstract receiver for OnAcceptorActionsSwipeChangedEvent: a subclass implements onEvent to
 * receive an ArrayList of ActionSwipe, and name() returns the name given at construction, which
 * defaults to empty.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.ArrayList
import ru.gardetra.sbis.mobile.system_actions.generated.ActionSwipe

@Keep
public abstract class OnAcceptorActionsSwipeChangedCallback constructor(
    public val name: String = ""
) {
    /**
     * Get subscription name
     */
    public fun name(): String = name

    /**
     * Response for OnAcceptorActionsSwipeChangedEvent subscription
     */
    public abstract fun onEvent(actions: ArrayList<ActionSwipe>)
}
