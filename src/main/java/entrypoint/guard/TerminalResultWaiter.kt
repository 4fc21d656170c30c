/*
 * Suspends until JalroZo reports a terminal or blocking result for the service, then returns its
 * value or throws its failure.
 */
package entrypoint.guard

import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.service.intent.EntryPointIntentService

internal class TerminalResultWaiter(private val service: EntryPointIntentService) {
    suspend operator fun invoke() =
        JalroZo.waitTerminalOrBlockingResult(service).getOrThrow()
}
