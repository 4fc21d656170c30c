/*
 * Adapts two no-argument static access methods of EntryPointActivity to a Function0, chosen by the
 * kind fixed at construction.
 */
package app.entrypoint.callbacks

import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity

class EntryPointActivityRunnable(
    private val activity: EntryPointActivity,
    private val kind: Int
) : Function0<Unit> {
    // Calls the superclass implementations, bypassing the activity's overrides.
    override fun invoke() {
        // Only 0 selects onUserInteraction; every other kind, negatives included, goes to
        // onUserLeaveHint.
        if (kind == 0) {
            EntryPointActivity.`_access$onUserInteraction$s_847601390`(activity)
        } else {
            EntryPointActivity.`_access$onUserLeaveHint$s_847601390`(activity)
        }
    }
}
