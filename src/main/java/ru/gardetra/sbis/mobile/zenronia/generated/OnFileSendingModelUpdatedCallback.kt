/*
 * Abstract receiver for OnFileSendingModelUpdatedEvent: onEvent receives a nullable
 * FileTransferModel, and name() returns the name passed at construction.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
public abstract class OnFileSendingModelUpdatedCallback constructor(
    public val name: String = ""
) {
    /**
     * Get subscription name
     */
    public fun name(): String = name

    /**
     * Response for OnFileSendingModelUpdatedEvent subscription
     */
    public abstract fun onEvent(model: FileTransferModel?)
}
