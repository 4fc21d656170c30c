/*
 * Abstract receiver for OnClientDisplaysAvailableEvent: onEvent gets two Ints, selectedDisplay and
 * count, and name() returns the constructor's name, empty by default.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
public abstract class OnClientDisplaysAvailableCallback constructor(
    public val name: String = ""
) {
    /**
     * Get subscription name
     */
    public fun name(): String = name

    /**
     * Response for OnClientDisplaysAvailableEvent subscription
     */
    public abstract fun onEvent(selectedDisplay: Int,
                    count: Int)
}
