/*
 * Runs an init-status action inside a trace section until a status other than NotInitialized has
 * been handled. The BooleanRef passed in holds that flag, so the caller can share and read it.
 */
package app.entrypoint.callbacks

import androidx.tracing.Trace
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder

class OneTimeCheckAction(
    private val wasCompleted: Ref.BooleanRef,
    private val action: (AppInitStateHolder.InitStatus, Any?) -> Unit
) : Function1<Pair<AppInitStateHolder.InitStatus, Any?>, Unit> {
    override fun invoke(value: Pair<AppInitStateHolder.InitStatus, Any?>) {
        val (status, any) = value
        // Once the flag is set, later pairs are dropped without calling the action.
        if (!wasCompleted.element) {
            Trace.beginSection("observeWithOneTimeCheck#action")
            // The finally block closes the trace section even if the action throws; the exception
            // then propagates and the flag stays unchanged.
            try {
                action(status, any)
            } finally {
                Trace.endSection()
            }
            // Any status other than NotInitialized ends further handling.
            if (status != AppInitStateHolder.InitStatus.NotInitialized) {
                wasCompleted.element = true
            }
        }
    }
}
