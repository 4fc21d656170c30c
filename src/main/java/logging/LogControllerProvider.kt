/*
 * Exposes LogController.instance() as a no-argument function usable wherever a provider lambda
 * fits.
 */
package logging

import ru.gardetra.sbis.platform.logdelivery.generated.LogController

internal object LogControllerProvider : () -> LogController {
    override fun invoke(): LogController {
        return LogController.instance()
    }
}
