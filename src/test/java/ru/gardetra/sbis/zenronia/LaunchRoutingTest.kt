package ru.gardetra.sbis.zenronia

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.zenronia.impl.R

/** The launcher, started by the app's own Application and plugins, opens the main screen signed in or not. */
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {

    /** Starts the launcher; it routes once the app's start-up (run off the main thread) is done, as a splash screen waits. */
    private fun launch(): Pair<LaunchActivity, Intent?> {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        return launch to MainScreen.await { shadowOf(launch).nextStartedActivity }
    }

    /** The launcher skips the auth check (ignoreAuthState): signed out, the main screen opens and its dashboard offers the sign-in. */
    @Test
    fun nobodySignedIn_opensMainOfferingSignIn() {
        val next = launch().second!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(MainScreen.dashboard(main).findViewById<View>(R.id.zenronia_unauthorized_user)!!.isShown)
    }
}
