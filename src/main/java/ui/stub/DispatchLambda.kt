/*
 * Runs one of three unrelated one-argument actions, chosen by kind, using a captured target and
 * three extra values whose types depend on that kind. Kind 0 hands the received Drawable to a
 * StubView along with the extra values. Kind 1 clears a popup display manager's pending state for
 * a View. Any other kind runs a broadcast callback and then reports its receiver as finished. Each
 * branch casts its inputs, so a kind that does not match the captured values throws
 * ClassCastException.
 */
package ui.stub

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design_notification.popup.state_machine.util.PopupWindowViewDisplayManager
import ru.gardetra.sbis.entrypoint_guard.bcr.BroadCastAssistant

internal class DispatchLambda(
    private val kind: Int,
    private val target: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {

            // apply the received drawable to the stub view
            0 -> {
                (target as StubView).applyDrawable(
                    p1 as Drawable,
                    arg1 as CharSequence,
                    arg2 as String,
                    arg3 as Map<*, *>
                )
            }

            // cancel popup window / animation
            1 -> {
                val view = p1 as View

                val manager = target as PopupWindowViewDisplayManager

                // Cleanup runs only when no views are shown or the single shown view is this one.
                // With two views, or with one other view, nothing happens.
                if (manager.currentViews.isEmpty() ||
                    manager.currentViews.singleOrNull() == view
                ) {
                    val handler = arg1 as Handler
                    // The pending runnable is removed before the callback runs, so the Handler
                    // will not run it later.
                    handler.removeCallbacks(arg2 as Runnable)
                    (arg3 as Function0<*>).invoke()
                    manager.resetAnimator()
                    manager.viewFactory = null
                    manager.cleanUpAction = null
                }
            }

            // run the broadcast callback, then report the receiver as finished
            else -> {
                val intent = p1 as String

                @Suppress("UNCHECKED_CAST")
                val onReceive = target as Function3<Any?, Any?, Any?, *>

                val broadcastReceiver = arg1 as BroadcastReceiver

                onReceive.invoke(broadcastReceiver, arg2 as Context, intent)

                (arg3 as BroadCastAssistant).diagnosticMonitor
                    .reportBroadcastReceiverFinished(broadcastReceiver)
            }
        }
        return Unit
    }
}
