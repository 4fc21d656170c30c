package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The encoder's size follows rotation and its bitrate is two per pixel, capped at the 1080p area. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own Application is not in the build yet
class DisplayConfigurationTest {

    @Test
    fun rotationSwapsSidesAndBitrateIsCappedAt1080p() {
        val portrait = DisplayConfiguration(1080, 2400)
        assertEquals(DisplayConfiguration(2400, 1080), portrait.invert())
        assertEquals(1920 * 1080 * 2, portrait.invert().bitrate())
        val half = portrait * 0.5f
        assertEquals(DisplayConfiguration(540, 1200), half)
        assertEquals(540 * 1200 * 2, half.bitrate())
    }
}
