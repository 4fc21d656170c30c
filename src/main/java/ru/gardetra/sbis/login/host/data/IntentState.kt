/*
 * Pairs an incoming Intent with an optional saved-state Bundle, and detects share intents.
 */
package ru.gardetra.sbis.login.host.data

import android.content.Intent
import android.os.Bundle

data class IntentState(
    val intent: Intent,
    val savedState: Bundle? = null,
) {

    /**
     * A null or any other action yields false.
     */
    fun isSharing() = intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE
}
