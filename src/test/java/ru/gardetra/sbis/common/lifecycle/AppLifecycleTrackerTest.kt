package ru.gardetra.sbis.common.lifecycle

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLifecycleTrackerTest {

    @Test
    fun foregroundWhileAnyActivityIsStartedAndFlowFollows() {
        // A fresh process: the tracker is JVM-wide, and earlier tests' apps have started it.
        for ((name, value) in listOf("started" to false, "startedActivities" to 0)) {
            AppLifecycleTracker::class.java.getDeclaredField(name).apply { isAccessible = true }.set(AppLifecycleTracker, value)
        }
        AppLifecycleTracker.start(RuntimeEnvironment.getApplication())
        assertFalse(AppLifecycleTracker.isAppInForeground())

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertTrue(AppLifecycleTracker.isAppInForeground())
        assertEquals(true, AppLifecycleTracker.isAppInForegroundFlow.value)

        first.pause().stop()
        assertTrue(AppLifecycleTracker.isAppInForeground())
        second.pause().stop()
        ShadowLooper.idleMainLooper()
        assertFalse(AppLifecycleTracker.isAppInForeground())
        assertEquals(false, AppLifecycleTracker.isAppInForegroundFlow.value)
    }
}
