package app.entrypoint

import android.app.Application
import ru.gardetra.sbis.entrypoint_guard.JalroZo

/**
 * Does nothing while JalroZo has no application.
 */
internal suspend fun unregisterCallbacksCoroutine(
    callbacks: Application.ActivityLifecycleCallbacks
) {
    val application = JalroZo.application
    application?.unregisterActivityLifecycleCallbacks(callbacks)
}
