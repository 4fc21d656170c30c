package ru.gardetra.sbis.zenronia

import android.os.Environment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import ru.gardetra.sbis.entrypoint_guard.activity.screen.ErrorFragment

/** J41: when the app's own start fails (a full disk), the launcher shows the error screen and routes nowhere. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStatFs::class])
class StartFailureTest {

    @Test
    fun fullDiskShowsTheErrorScreenInsteadOfRouting() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 0, 0)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        MainScreen.await { true.takeIf { launch.supportFragmentManager.fragments.any { it is ErrorFragment } } }
        assertTrue(launch.supportFragmentManager.fragments.single() is ErrorFragment)
        assertNull(shadowOf(launch).nextStartedActivity)
    }
}
