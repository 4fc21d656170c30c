/*
 * Maps a fixed integer to either a shared value held by JalroZo or a newly built entry point
 * assistant, so a caller can hold a no-argument function instead of the value itself. The
 * companion exposes fifteen instances in four groups: activity 0–3, broadcast 4–7, service 8–11
 * and worker 12–14. Each assistant gets lambdas that call instances of its own group, so the
 * application, initializer and patcher are read from JalroZo when the assistant invokes them, not
 * when it is built.
 */
package app.entrypoint

import android.app.Application
import ru.gardetra.sbis.entrypoint_guard.BaseContextPatcher
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.entrypoint_guard.bcr.BroadCastAssistant
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.service.ServiceAssistant
import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor
import ru.gardetra.sbis.entrypoint_guard.work.WorkerAssistant

/** Supplies the dependencies of the entry point assistants; [variant] selects which one. */
class GuardProvider(private val variant: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Matching is on the exact number, so 14 and every value outside 0–13, negatives included,
        // fall to the else branch and build a WorkerAssistant.
        return when (variant) {
            0 -> JalroZo.application
            // The cast checks only that the value is an AppInitStateHolder; its type argument is
            // erased and not checked at runtime.
            1 -> JalroZo.appInitializer as AppInitStateHolder<Any?>
            2 -> JalroZo.baseContextPatcher
            // A new ActivityAssistant is built on each call, and its progress handler is read
            // through ProgressHandlerProvider.
            3 -> ActivityAssistant(
                { ACTIVITY_APPLICATION() as Application? },
                { ACTIVITY_INIT_STATE() as AppInitStateHolder<Any?> },
                ProgressHandlerProvider.INSTANCE,
                { ACTIVITY_CONTEXT_PATCHER() as BaseContextPatcher },
                JalroZo.assistantSupport
            )
            // Same value as variants 0, 8 and 12, read by the broadcast assistant through
            // BROADCAST_APPLICATION.
            4 -> JalroZo.application
            5 -> JalroZo.appInitializer
            6 -> BroadCastAssistant(
                { BROADCAST_APPLICATION() as Application? },
                { BROADCAST_INITIALIZER() as AppInitStateHolder<*> },
                JalroZo.diagnosticMonitor,
                JalroZo.assistantSupport,
                JalroZo.scope
            )
            // This monitor is new on each call, while the assistants take
            // JalroZo.diagnosticMonitor.
            7 -> DiagnosticMonitor()
            8 -> JalroZo.application
            9 -> JalroZo.appInitializer
            10 -> JalroZo.baseContextPatcher
            11 -> ServiceAssistant(
                { SERVICE_APPLICATION() as Application? },
                { SERVICE_INITIALIZER() as AppInitStateHolder<*> },
                { SERVICE_CONTEXT_PATCHER() as BaseContextPatcher },
                JalroZo.diagnosticMonitor,
                JalroZo.assistantSupport
            )
            12 -> JalroZo.application
            13 -> JalroZo.appInitializer
            else -> WorkerAssistant(
                { WORKER_APPLICATION() as Application? },
                { WORKER_INITIALIZER() as AppInitStateHolder<*> },
                JalroZo.diagnosticMonitor,
                JalroZo.assistantSupport
            )
        }
    }

    companion object {
        @JvmField
        val ACTIVITY_APPLICATION = GuardProvider(0)

        @JvmField
        val ACTIVITY_INIT_STATE = GuardProvider(1)

        @JvmField
        val ACTIVITY_CONTEXT_PATCHER = GuardProvider(2)

        @JvmField
        val ACTIVITY_ASSISTANT = GuardProvider(3)

        @JvmField
        val BROADCAST_APPLICATION = GuardProvider(4)

        @JvmField
        val BROADCAST_INITIALIZER = GuardProvider(5)

        @JvmField
        val BROADCAST_ASSISTANT = GuardProvider(6)

        @JvmField
        val DIAGNOSTIC_MONITOR = GuardProvider(7)

        @JvmField
        val SERVICE_APPLICATION = GuardProvider(8)

        @JvmField
        val SERVICE_INITIALIZER = GuardProvider(9)

        @JvmField
        val SERVICE_CONTEXT_PATCHER = GuardProvider(10)

        @JvmField
        val SERVICE_ASSISTANT = GuardProvider(11)

        @JvmField
        val WORKER_APPLICATION = GuardProvider(12)

        @JvmField
        val WORKER_INITIALIZER = GuardProvider(13)

        @JvmField
        val WORKER_ASSISTANT = GuardProvider(14)
    }
}
