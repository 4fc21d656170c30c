// Stand-in for the native core's Subscription: a handle on one registered callback (see standin.core.Listeners).
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
abstract class Subscription {
    /** Stops the callback from receiving events. */
    abstract fun disable()

    /** Lets the callback receive events again. */
    abstract fun enable()
}
