/*
 * Adapts EntryPointActivity's static access methods to a one-argument function: the kind fixed at
 * construction picks which method gets the activity and the argument, cast to the matching type.
 */
package app.entrypoint.callbacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity

class EntryPointActivityCallback(
    private val activity: EntryPointActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    // Calls the superclass implementations, bypassing the activity's overrides.
    override fun invoke(it: Any?) {
        // Kind 0 takes a Context, 1 a Bundle, and every other value an Intent; a null argument
        // passes the nullable casts, while an argument of another type throws ClassCastException.
        when (kind) {
            0 -> EntryPointActivity.`_access$attachBaseContext$s_847601390`(activity, it as Context?)
            1 -> EntryPointActivity.`_access$onCreate$s_847601390`(activity, it as Bundle?)
            else -> EntryPointActivity.`_access$onNewIntent$s_847601390`(activity, it as Intent?)
        }
    }
}
