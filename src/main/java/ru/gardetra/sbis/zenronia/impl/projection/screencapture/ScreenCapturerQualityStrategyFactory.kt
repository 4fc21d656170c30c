/*
 * Injectable factory that binds a quality strategy to a given controller. ScreenCapturer passes
 * itself as the controller, so the strategy's calls arrive at its changeFrameRate.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import javax.inject.Inject
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

internal class ScreenCapturerQualityStrategyFactory @Inject constructor(
    val zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor
) {

    /**
     * Always builds the frame-rate strategy. zenroNiaSettingsInteractor plays no part in the
     * choice.
     */
    fun create(screenCapturerController: ScreenCapturerController): ScreenCapturerQualityStrategy =
        ScreenCapturerQualityStrategy.FrameRateScreenCapturerQualityStrategy(
            screenCapturerController = screenCapturerController
        )
}
