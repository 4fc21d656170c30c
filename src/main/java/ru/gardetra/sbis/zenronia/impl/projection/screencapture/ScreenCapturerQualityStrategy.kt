/*
 * Turns a requested quality level into a call on the controller. The frame-rate strategy passes
 * the value unchanged to changeFrameRate, with no clamping or translation.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

internal sealed class ScreenCapturerQualityStrategy(
    val screenCapturerController: ScreenCapturerController
) {

    abstract fun changeQualityLevel(frameRate: Int)

    class FrameRateScreenCapturerQualityStrategy(
        screenCapturerController: ScreenCapturerController
    ) : ScreenCapturerQualityStrategy(screenCapturerController = screenCapturerController) {
        override fun changeQualityLevel(frameRate: Int) {
            screenCapturerController.changeFrameRate(frameRate)
        }
    }
}
