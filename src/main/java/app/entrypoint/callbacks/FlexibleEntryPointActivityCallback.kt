/*
 * Routes one-argument calls to static access methods of FlexibleEntryPointActivity, picked by the
 * constructor's kind, and returns their result or Unit.
 */
package app.entrypoint.callbacks

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity

class FlexibleEntryPointActivityCallback<T : FlexibleEntryPointActivity<T>>(
    private val activity: T,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kinds 1, 2 and any value above 3 or below 0 return the accessor's result; kinds 0 and 3 fall
     * through to return Unit.
     */
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> FlexibleEntryPointActivity.`_access$attachBaseContext$s_847601390`(activity, it as Context?)
            // Unlike the other kinds, this cast is to a non-null KeyEvent, so a null argument
            // throws.
            1 -> return FlexibleEntryPointActivity.`_access$dispatchKeyEvent$s_847601390`(activity, it as KeyEvent)
            2 -> return FlexibleEntryPointActivity.`_access$dispatchTouchEvent$s_847601390`(activity, it as MotionEvent?)
            // Controllers are set up and every behaviour receives onPreCreate before the onCreate
            // accessor runs, so behaviours act ahead of the create call.
            3 -> {
                FlexibleEntryPointActivity.`_access$setupControllers`(activity)
                for (behaviour in activity.behaviours) {
                    behaviour.onPreCreate(activity)
                }
                FlexibleEntryPointActivity.`_access$onCreate$s_847601390`(activity, it as Bundle?)
            }
            else -> return FlexibleEntryPointActivity.`_access$onTouchEvent$s_847601390`(activity, it as MotionEvent?)
        }
        return Unit
    }
}
