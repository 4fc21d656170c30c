/*
 * Three-argument adapter for FlexibleEntryPointActivity: kind 0 builds the content and then
 * notifies behaviours, and any other kind forwards to the onKeyMultiple accessor and returns its
 * result.
 */
package app.entrypoint.callbacks

import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity

class FlexibleEntryPointActivityInitCallback<T : FlexibleEntryPointActivity<T>>(
    private val activity: T,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // For kind 0, second must be a FrameLayout and third a Bundle or null; for other kinds,
        // first and second must be Numbers, otherwise a cast exception is thrown.
        return when (kind) {
            // The content factory builds content from the activity, container and saved state
            // first; only afterwards does each behaviour get onReady with the same container and
            // bundle.
            0 -> {
                activity.contentFactory.create(
                    first as T,
                    second as FrameLayout,
                    third as Bundle?
                )
                for (behaviour in activity.behaviours) {
                    behaviour.onReady(
                        activity,
                        second,
                        third
                    )
                }
                Unit
            }
            else -> FlexibleEntryPointActivity.`_access$onKeyMultiple$s_847601390`(
                activity,
                (first as Number).toInt(),
                (second as Number).toInt(),
                third as KeyEvent?
            )
        }
    }
}
