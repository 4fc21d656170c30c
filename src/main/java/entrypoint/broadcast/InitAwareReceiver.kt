/*
 * Runs a broadcast receiver's handling after app initialization settles. It waits on the app state
 * guard and reports the state it saw. It then calls either the init-issue callback or the receiver
 * body, and finally finishes the pending result on the main thread.
 */
package entrypoint.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.bcr.BroadCastAssistant
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalOrBlockingState

internal class InitAwareReceiver<R>(
    val assistant: BroadCastAssistant,
    val receiver: R,
    private val initStatus: InitStatus,
    private val onReceive: suspend (Context, Intent) -> Unit,
    private val context: Context,
    private val intent: Intent,
    private val onInitIssue: (BroadcastReceiver, Context, String) -> Unit,
    private val pendingResult: BroadcastReceiver.PendingResult,
) where R : BroadcastReceiver, R : JalroZo.EntryPoint {

    suspend operator fun invoke(scope: CoroutineScope) {
        val guard = assistant.appStateProvider()
        // Suspends until the guard reaches a terminal or blocking state. The result is a pair that
        // is destructured into the init result and the blocking state.
        scope.waitTerminalOrBlockingState(guard).await()
            .also { (initResult, blockingState) ->
                assistant.diagnosticMonitor.reportBroadcastReceiveInitState(
                    receiver,
                    initStatus,
                    blockingState
                )
            }
            .let { (initResult, blockingState) ->
                when (initResult) {
                    is InitStatus.InitFailure -> withContext(Dispatchers.Main.immediate) {
                        onInitIssue.invoke(receiver, context, initResult.errorMessage)
                    }
                    InitStatus.NotInitialized -> withContext(Dispatchers.Main.immediate) {
                        // NotInitialized carries no error message, so the blocking state's text is
                        // passed as the reason instead.
                        onInitIssue.invoke(receiver, context, "blockingState = $blockingState")
                    }
                    InitStatus.InitCompleted -> {
                        // Runs before onReceive on the caller's dispatcher, not on Main.
                        assistant.postInitializeAction(receiver)

                        withContext(Dispatchers.Main.immediate) {
                            onReceive.invoke(context, intent)
                        }
                    }
                }
            }

        // Reached after whichever branch returns normally. The finished report comes before
        // finish(), which ends the asynchronous broadcast.
        withContext(Dispatchers.Main.immediate) {
            assistant.diagnosticMonitor.reportBroadcastReceiverFinished(receiver)
            pendingResult.finish()
        }
    }

}
