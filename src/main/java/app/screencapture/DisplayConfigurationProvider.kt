/*
 * Supplies the display configuration for encoding as a no-argument function, asking the service's
 * display manager adapter again on each invocation.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.DisplayConfiguration
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

internal class DisplayConfigurationProvider(
    private val service: ScreenCaptureService
) : () -> DisplayConfiguration {

    /**
     * When the service's adapter is null, the adapter class's default configuration is returned
     * instead.
     */
    private fun adaptee(): DisplayConfiguration = service.displayManagerAdapter?.getDisplayConfigurationForEncoding()
        ?: DisplayManagerAdapter.DEFAULT_CONFIGURATION

    override fun invoke(): DisplayConfiguration = adaptee()
}
