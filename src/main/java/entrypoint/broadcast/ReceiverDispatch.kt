/*
 * Invoking the object runs the post-initialize action, the receiver body and the finished report,
 * in that order, on the calling thread.
 */
package entrypoint.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.bcr.BroadCastAssistant

private class ReceiverDispatch<R>(
    val assistant: BroadCastAssistant,
    val receiver: R,
    val onReceive: (Context, Intent) -> Unit,
    val context: Context,
    val intent: Intent
) : () -> Unit where R : BroadcastReceiver, R : JalroZo.EntryPoint {

    override fun invoke() {
        // There is no wait for an init state here and no pending result to finish.
        assistant.postInitializeAction(receiver)
        onReceive(context, intent)
        assistant.diagnosticMonitor.reportBroadcastReceiverFinished(receiver)
    }

}
