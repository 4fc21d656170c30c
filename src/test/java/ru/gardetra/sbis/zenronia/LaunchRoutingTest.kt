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
        ShadowLooper.idleMainLooper()
        return shadowOf(launch).nextStartedActivity?.component?.className
    }

    @Test
    fun nobodySignedIn_opensSignIn() {
        assertEquals(LoginActivity::class.java.name, launchedNext())
    }
}
