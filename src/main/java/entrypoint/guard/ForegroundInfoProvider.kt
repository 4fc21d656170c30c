/*
 * Binds an optional factory to a service, so foreground info can be requested with no arguments;
 * it yields null when no factory was given.
 */
package entrypoint.guard

import ru.gardetra.sbis.entrypoint_guard.service.ServiceAssistant
import ru.gardetra.sbis.entrypoint_guard.service.intent.EntryPointIntentService

internal class ForegroundInfoProvider(
    private val foregroundInfoFactory: Function1<EntryPointIntentService, ServiceAssistant.ForegroundInfo?>?,
    private val service: EntryPointIntentService,
) : Function0<ServiceAssistant.ForegroundInfo?> {
    override fun invoke(): ServiceAssistant.ForegroundInfo? {
        return foregroundInfoFactory?.invoke(service)
    }
}
