package belnolin

import app.datastore.internal.ChannelEmitter

/**
 * Continuation for [ChannelEmitter.emit]; resumes it with a `null` value.
 */
class CollectorContinuation(
    private val owner: ChannelEmitter
) {
    suspend operator fun invoke() {
        // Always forwards null, since invoke receives no value of its own.
        owner.emit(null)

    }
}
