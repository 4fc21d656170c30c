/*
 * Holds the lifecycle hooks that guarded services delegate to, and every hook reports to the
 * diagnostic monitor. When an application is available, the create hooks read the app
 * initialization state. If that state is NotInitialized, interceptOnCreate runs super.onCreate and
 * the ready or failure callback only inside the result of waitTerminalOrBlockingState.
 * interceptOnCreateAsync runs super.onCreate at once and can move the service to the foreground.
 * Collaborators come from providers, so each call sees their current values.
 */
package ru.gardetra.sbis.entrypoint_guard.service

import android.app.Application
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent

import androidx.core.app.ServiceCompat

import ru.gardetra.sbis.entrypoint_guard.BaseContextPatcher
import ru.gardetra.sbis.entrypoint_guard.JalroZo.EntryPoint
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.service.bound.EntryPointBoundService
import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalOrBlockingState

import timber.log.Timber

/**
 * A null application from applicationProvider turns the create and attach hooks into plain
 * pass-through calls with no state checks.
 */
class ServiceAssistant internal constructor(
    private val applicationProvider: () -> Application?,
    private val appStateProvider: () -> AppInitStateHolder<*>,
    private val baseContextPatcherProvider: () -> BaseContextPatcher,
    private val diagnosticMonitor: DiagnosticMonitor,
    private val postInitializeAction: (EntryPoint) -> Unit
) {

    fun <TService> interceptAttachBaseContext(
        service: TService,
        newBase: Context?,
        superMethod: (Context?) -> Unit
    ) where TService : Service, TService : EntryPoint {
        if (applicationProvider() == null) superMethod(newBase)
        else {
            val initStatus = appStateProvider().initStatus.value
            val progressStatus = appStateProvider().progressStatus.value
            diagnosticMonitor.reportServiceAttachBaseContext(service, initStatus, progressStatus)
            // The patcher returned by the provider is applied to newBase, and its result, not
            // newBase itself, becomes the base context.
            superMethod(baseContextPatcherProvider()(newBase))
        }
    }

    fun <TService> interceptOnBind(service: EntryPointBoundService<TService>)
            where TService : Service, TService : EntryPoint {
        diagnosticMonitor.reportOnBind(service)
    }

    fun <TService> interceptOnCreate(
        service: TService,
        superMethod: () -> Unit,
        onFailure: (service: TService, errorMessage: String) -> Unit = { _, errorMessage -> Timber.e(errorMessage) },
        onReady: () -> Unit
    ) where TService : Service, TService : EntryPoint {
        val application = applicationProvider()
        if (application == null) {
            // With no application there is nothing to wait for, so the service starts as ready.
            superMethod() // Must always be called first
            onReady()
            return
        }

        val stateHolder = appStateProvider()
        val initStatus = stateHolder.initStatus.value
        val progressStatus = stateHolder.progressStatus.value
        diagnosticMonitor.reportServiceCreateStarted(service, initStatus, progressStatus)

        // postInitializeAction runs only on the waiting path; when the status is already
        // InitCompleted, onReady is called directly.
        val onReadyAction = { postInitializeAction(service); onReady() }
        val onFailureAction = { errorMessage: String -> onFailure(service, errorMessage) }
        // The status snapshot picks the path: terminal statuses finish synchronously, while
        // NotInitialized defers everything to the wait result.
        when (initStatus) {
            is AppInitStateHolder.InitStatus.InitFailure -> {
                superMethod() // Must always be called first
                // With the default onFailure the message is only logged, and onReady is not
                // called.
                onFailureAction.invoke(initStatus.errorMessage)
            }
            AppInitStateHolder.InitStatus.InitCompleted -> {
                superMethod() // Must always be called first
                onReady()
            }
            AppInitStateHolder.InitStatus.NotInitialized -> {

                stateHolder.waitTerminalOrBlockingState().onSuccess { result ->
                    val (terminalState, blockingState) = result
                    diagnosticMonitor.reportServiceReceiveInitState(service, terminalState, blockingState)

                    // super.onCreate runs inside the result callback, after the final state is
                    // known.
                    superMethod() // Must always be called first
                    when (terminalState) {
                        AppInitStateHolder.InitStatus.InitCompleted -> onReadyAction.invoke()
                        is AppInitStateHolder.InitStatus.InitFailure ->
                            onFailureAction.invoke(terminalState.errorMessage)
                        // A NotInitialized result means the wait ended on a blocking state, so the
                        // failure message names that state in the form "blockingState = ...".
                        AppInitStateHolder.InitStatus.NotInitialized -> onFailureAction.invoke(
                            "blockingState = $blockingState"
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike interceptOnCreate, this hook never waits for initialization; EntryPointBoundService
     * uses it and waits in onBind instead.
     */
    fun <TService> interceptOnCreateAsync(
        service: TService,
        superMethod: () -> Unit,
        foregroundInfo: ForegroundInfo? = null
    ) where TService : Service, TService : EntryPoint {
        val application = applicationProvider()
        if (application == null) {
            superMethod() // Must always be called first
            return
        }

        val stateHolder = appStateProvider()
        val initStatus = stateHolder.initStatus.value
        val progressStatus = stateHolder.progressStatus.value
        diagnosticMonitor.reportServiceCreateStarted(service, initStatus, progressStatus)

        superMethod() // Must always be called first
        // A null foregroundInfo leaves the service in the background.
        if (foregroundInfo != null) try {
            ServiceCompat.startForeground(
                service,
                foregroundInfo.id,
                foregroundInfo.notification,
                foregroundInfo.serviceType
            )
            diagnosticMonitor.reportServiceStartForeground(service, foregroundInfo)
        } catch (e: Exception) {
            // If the promotion throws, the error is logged and the service stops itself instead of
            // running without foreground status.
            Timber.e(e, "startForeground was not called for ${service::class.java.simpleName}")
            service.stopSelf()
        }
        // This is reported after the foreground attempt, with forceStopSelf set to false even when
        // stopSelf was just called.
        diagnosticMonitor.reportServiceCreateFinished(service, forceStopSelf = false)
    }

    /**
     * The destroy, bind and task-removed hooks add no behaviour beyond the diagnostic call.
     */
    fun <TService> interceptOnDestroy(service: TService) where TService : Service, TService : EntryPoint {
        diagnosticMonitor.reportServiceDestroy(service)
    }

    fun <TService> interceptOnTaskRemoved(service: TService, rootIntent: Intent?)
            where TService : Service, TService : EntryPoint {
        diagnosticMonitor.reportServiceTaskRemoved(service, rootIntent)
    }

    /**
     * Информация, необходимая для запуска сервиса в foreground mode.
     */
    data class ForegroundInfo(val id: Int, val notification: Notification, val serviceType: Int)
}
