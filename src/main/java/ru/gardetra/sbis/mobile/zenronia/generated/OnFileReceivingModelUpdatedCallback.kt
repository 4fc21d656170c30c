/*
 * Abstract receiver for OnFileReceivingModelUpdatedEvent: onEvent gets a FileTransferModel that
 * may be null, and name() returns the constructor's name.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
public abstract class OnFileReceivingModelUpdatedCallback constructor(
    public val name: String = ""
) {
    /**
     * Get subscription name
     */
    public fun name(): String = name

    /**
     * Response for OnFileReceivingModelUpdatedEvent subscription
     */
    public abstract fun onEvent(model: FileTransferModel?)
}
