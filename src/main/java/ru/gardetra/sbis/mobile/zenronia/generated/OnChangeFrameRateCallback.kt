package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

/**
 * Kept from shrinking because native code holds and invokes these objects.
 */
@Keep
public abstract class OnChangeFrameRateCallback constructor(
    public val name: String = ""
) {
    /**
     * Get subscription name
     */
    public fun name(): String = name

    /**
     * Response for OnChangeFrameRateEvent subscription
     */
    public abstract fun onEvent(fps: Int)
}
