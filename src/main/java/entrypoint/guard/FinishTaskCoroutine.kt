/*
 * Suspending wrapper that asks the entry-point intent service to finish its task.
 */
package entrypoint.guard

import ru.gardetra.sbis.entrypoint_guard.service.intent.EntryPointIntentService

private class FinishTaskCoroutine(private val service: EntryPointIntentService) {

    suspend operator fun invoke() {
        service.finishTask()
    }
}
