/*
 * Lets a broadcast receiver handle an intent only once the application's initialization state
 * allows it. Each intercept method reads the init and progress status once and reports the start
 * to the diagnostic monitor. It then does one of three things: runs postInitializeAction followed
 * by onReady, calls onFailure with a message, or, while not yet initialized, calls
 * waitTerminalOrBlockingState and chooses by what that returns. interceptOnReceive does all of
 * this on the calling thread. interceptOnReceiveAsync takes goAsync and does the work in a
 * coroutine on Dispatchers.IO inside the injected scope. When applicationProvider returns null,
 * both methods skip the status checks and call onReady directly.
 */
package ru.gardetra.sbis.entrypoint_guard.bcr

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalOrBlockingState

/**
 * Класс, который выполняет роль оркестратора для предварительной инициализации и обработки события о получении широковещательного сообщения.
 */
class BroadCastAssistant internal constructor(
    internal val applicationProvider: () -> Application?,
    internal val appStateProvider: () -> AppInitStateHolder<*>,
    internal val diagnosticMonitor: DiagnosticMonitor,
    internal val postInitializeAction: JalroZo.EntryPoint.() -> Unit,
    private val scope: CoroutineScope,
) {

    /** @SelfDocumented */
    fun <T> interceptOnReceive(
        receiver: T,
        context: Context,
        intent: Intent,
        onFailure: (T, Context, String?) -> Unit = { _, _, _ -> },
        onReady: (Context, Intent) -> Unit,
    )
        where T : BroadcastReceiver,
              T : JalroZo.EntryPoint {
        // A null application means the state holder is never consulted: onReady runs at once, with
        // no diagnostics and no postInitializeAction.
        if (applicationProvider() == null) {
            onReady(context, intent)
        } else {
            // Status is read once here, and the when below branches on this snapshot. A later
            // change is only seen through the NotInitialized wait path.
            val initStatus = appStateProvider().initStatus.value
            val progressStatus = appStateProvider().progressStatus.value
            diagnosticMonitor.reportBroadcastReceiverStarted(
                receiver, false, initStatus, progressStatus
            )
            // postInitializeAction runs as an extension on the receiver before onReady, so onReady
            // always follows it on the success paths.
            val normalizeOnReceiveIntent =
                {
                    receiver.postInitializeAction()
                    onReady(context, intent)
                }
            // Binds receiver and context, so each failure branch only has to supply the message.
            val normalizeOnFailure = { message: String? -> onFailure(receiver, context, message) }
            when (initStatus) {
                is InitStatus.InitCompleted -> normalizeOnReceiveIntent()
                is InitStatus.InitFailure -> normalizeOnFailure(initStatus.errorMessage)

                is InitStatus.NotInitialized -> {
                    // Only the onSuccess branch acts, so if the wait does not succeed, neither
                    // onReady nor onFailure is called. The diagnostic report receives the status
                    // read before waiting, not the result.
                    appStateProvider().waitTerminalOrBlockingState()
                        .onSuccess { (resultInitStatus, blockingStatus) ->
                            diagnosticMonitor.reportBroadcastReceiveInitState(
                                receiver,
                                initStatus,
                                blockingStatus
                            )
                            when (resultInitStatus) {
                                is InitStatus.InitCompleted -> normalizeOnReceiveIntent()
                                is InitStatus.InitFailure -> {
                                    normalizeOnFailure(resultInitStatus.errorMessage)
                                }

                                is InitStatus.NotInitialized -> {
                                    // A status that is still NotInitialized after the wait is
                                    // treated as a failure. The message is "blockingState = "
                                    // followed by the blocking status's string form.
                                    normalizeOnFailure("blockingState = $blockingStatus")
                                }
                            }
                        }
                }
            }
        }
    }

    /** @SelfDocumented */
    fun <T> interceptOnReceiveAsync(
        receiver: T,
        context: Context,
        intent: Intent,
        onFailure: (T, Context, String?) -> Unit = { _, _, _ -> },
        onReady: suspend (Context, Intent) -> Unit,
    )
        where T : BroadcastReceiver, T : JalroZo.EntryPoint {
        if (applicationProvider() == null) {
            // runBlocking runs the suspending onReady on the calling thread, so this path stays
            // synchronous and needs no goAsync.
            runBlocking { onReady(context, intent) }
        } else {
            val initStatus = appStateProvider().initStatus.value
            val progressStatus = appStateProvider().progressStatus.value
            diagnosticMonitor.reportBroadcastReceiverStarted(
                receiver, true, initStatus, progressStatus
            )
            // Android requires goAsync to be called from within onReceive, so it is taken here on
            // the calling thread before the coroutine starts.
            val pendingResult = receiver.goAsync()
            scope.launch(Dispatchers.IO) {
                // Обработка завершается вызовом finish() при любом исходе
                try {
                    // This is a suspend lambda because onReady suspends, and it is invoked only
                    // from inside the coroutine.
                    val normalizeOnReceiveIntent = suspend {
                        receiver.postInitializeAction()
                        onReady(context, intent)
                    }
                    val normalizeOnFailure =
                        { message: String? -> onFailure(receiver, context, message) }
                    when (initStatus) {
                        is InitStatus.InitCompleted -> normalizeOnReceiveIntent()
                        is InitStatus.InitFailure -> normalizeOnFailure(initStatus.errorMessage)

                        is InitStatus.NotInitialized -> {
                            appStateProvider().waitTerminalOrBlockingState()
                                .onSuccess { (resultInitStatus, blockingStatus) ->
                                    diagnosticMonitor.reportBroadcastReceiveInitState(
                                        receiver,
                                        initStatus,
                                        blockingStatus
                                    )
                                    when (resultInitStatus) {
                                        is InitStatus.InitCompleted ->
                                            normalizeOnReceiveIntent()

                                        is InitStatus.InitFailure ->
                                            normalizeOnFailure(resultInitStatus.errorMessage)

                                        is InitStatus.NotInitialized ->
                                            normalizeOnFailure("blockingState = $blockingStatus")
                                    }
                                }
                        }
                    }
                } finally {
                    // finish releases the pending broadcast on every outcome: success, failure, an
                    // exception, or a wait that yields no success.
                    pendingResult.finish()
                }
            }
        }
    }
}
