/*
 * Runs one startup step for a MultiProcessApplication, chosen by the taskId fixed at construction,
 * and returns that step's result as Any. Ids 0 to 3 produce values: a Crashlytics instance,
 * assets, resources or the process name. Any other id registers a memory callback, runs platform
 * post-init and returns Unit.
 */
package app.lazyinit

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.util.getProcessName
import ru.gardetra.sbis.controller_utils.MemoryWarningCallback
import ru.gardetra.sbis.controller_utils.PlatformInitializer

// Lazy initializers of the application, selected by taskId.
class AppStartupTask(
    private val application: MultiProcessApplication,
    private val taskId: Int
) : () -> Any {
    override fun invoke(): Any = when (taskId) {
        0 -> with(application) {
            // Firebase is initialized only when no app with the default name exists yet, so a
            // repeated call does not initialize it twice.
            if (FirebaseApp.getApps(baseContext).none { item -> item.name == FirebaseApp.DEFAULT_APP_NAME }) {
                FirebaseApp.initializeApp(baseContext)
            }
            FirebaseCrashlytics.getInstance()
        }
        // The application's own (non-overridden) assets and resources
        1 -> application.baseContext.assets
        2 -> application.baseContext.resources
        // Falls back to the fixed package-style name when getProcessName returns null.
        3 -> application.getProcessName() ?: "ru.gardetra.sbis.zenronia"
        else -> {
            // Every taskId outside 0..3 lands here, negative ones included. Each call registers a
            // new callback instance, so invoking this twice registers two.
            val memoryWarningCallback = MemoryWarningCallback()
            application.registerComponentCallbacks(memoryWarningCallback)
            PlatformInitializer.doAfterInit()
            Unit
        }
    }
}
