/*
 * Adapts FlexibleEntryPointActivity's two-argument key accessors, plus onNewIntent, to a Function2
 * whose kind picks the accessor.
 */
package app.entrypoint.callbacks

import android.content.Intent
import android.view.KeyEvent
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity

class FlexibleEntryPointActivityKeyCallback(
    private val activity: FlexibleEntryPointActivity<*>,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Key codes arrive as any Number and are narrowed with toInt, so a Long 66 becomes Int 66.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Kinds 0, 1 and 2 map to key down, long press and key up, and return the accessor's
            // result.
            0 -> return FlexibleEntryPointActivity.`_access$onKeyDown$s_847601390`(
                activity,
                (first as Number).toInt(),
                second as KeyEvent?
            )
            1 -> return FlexibleEntryPointActivity.`_access$onKeyLongPress$s_847601390`(
                activity,
                (first as Number).toInt(),
                second as KeyEvent?
            )
            2 -> return FlexibleEntryPointActivity.`_access$onKeyUp$s_847601390`(
                activity,
                (first as Number).toInt(),
                second as KeyEvent?
            )
            else -> FlexibleEntryPointActivity.`_access$onNewIntent$s_847601390`(activity, second as Intent?)
        }
        // Reached only for other kinds: first is ignored, second is cast to Intent, and Unit is
        // returned.
        return Unit
    }
}
