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

/** When the app's own start fails (a full disk), the launcher shows the error screen, which closes the app, and routes nowhere. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStatFs::class])
class StartFailureTest {

    @Test
    fun fullDiskShowsTheErrorScreenInsteadOfRouting() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 0, 0)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        MainScreen.await { true.takeIf { launch.supportFragmentManager.fragments.any { it is ErrorFragment } } }
        val error = launch.supportFragmentManager.fragments.single()
        assertTrue(error is ErrorFragment)
        assertNull(shadowOf(launch).nextStartedActivity)
        // The screen's button closes the app.
        error.requireView().findViewById<android.view.View>(ru.gardetra.sbis.entrypoint_guard.R.id.entrypoint_guard_close)!!.performClick()
        assertTrue(launch.isFinishing)
    }
}
