/*
 * A stateless Function1 over a nullable Intent that does nothing, reached through one shared
 * instance.
 */
package app.entrypoint.callbacks

import android.content.Intent

class IntentIgnoringCallback : Function1<Intent?, Unit> {
    // The intent is deliberately ignored.
    override fun invoke(intent: Intent?) {
    }

    companion object {
        @JvmStatic
        val instance = IntentIgnoringCallback()
    }
}
