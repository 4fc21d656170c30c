/*
 * Abstract receiver for OnAuthRequestEvent: onEvent gets the connection's UUID, and name() returns
 * the constructor's name, empty unless given.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public abstract class OnAuthRequestCallback constructor(
    public val name: String = ""
) {
    /**
     * Get subscription name
     */
    public fun name(): String = name

    /**
     * Response for OnAuthRequestEvent subscription
     */
    public abstract fun onEvent(connectionId: UUID)
}
