/*
 * Zero-argument adapter: kind 0 sends onCreate to each behaviour of the activity, while 1 and
 * every other kind call the user-interaction and user-leave-hint accessors.
 */
package app.entrypoint.callbacks

import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity

class FlexibleEntryPointActivityRunnable<T : FlexibleEntryPointActivity<T>>(
    private val activity: T,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Behaviours are notified in the iteration order of the activity's behaviours; an
                // empty collection makes this a no-op.
                for (behaviour in activity.behaviours) {
                    behaviour.onCreate(activity)
                }
            }
            1 -> FlexibleEntryPointActivity.`_access$onUserInteraction$s_847601390`(activity)
            else -> FlexibleEntryPointActivity.`_access$onUserLeaveHint$s_847601390`(activity)
        }
    }
}
