/*
 * Passes each cached callback, with the activity lifecycle state read once before the loop, to
 * restoreLifecycleFor, then registers it with the given application.
 */
package app.entrypoint

import android.app.Application
import androidx.appcompat.app.AppCompatActivity

import ru.gardetra.sbis.entrypoint_guard.JalroZo

suspend fun (AppCompatActivity).restoreCallbacks(application: Application) {
    val currentLifecycle = this.lifecycle.currentState
    JalroZo.cachedActivityCallbacks.forEach {
        JalroZo.restoreLifecycleFor(currentLifecycle, it, this@restoreCallbacks)
        application.registerActivityLifecycleCallbacks(it)
    }
}
