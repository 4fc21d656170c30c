package ru.gardetra.sbis.zenronia

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.login.LoginActivity
import standin.core.Cloud

/** J1: the launcher, started by the app's own Application and plugins, routes by the sign-in state. */
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {

    @Before
    fun reset() = Cloud.reset()

    private fun launchedNext(): String? {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The launcher routes once the app's start-up (run off the main thread) is done, as a splash screen waits.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            shadowOf(launch).nextStartedActivity?.let { return it.component?.className ?: it.toString() }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun nobodySignedIn_opensSignIn() {
        assertEquals(LoginActivity::class.java.name, launchedNext())
    }
}
