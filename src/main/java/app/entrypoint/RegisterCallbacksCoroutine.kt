package app.entrypoint

import android.app.Application

import ru.gardetra.sbis.entrypoint_guard.JalroZo

suspend fun (Application.ActivityLifecycleCallbacks).registerCallbacks() {
    // Does nothing while JalroZo has no application.
    JalroZo.application?.registerActivityLifecycleCallbacks(this)
}
