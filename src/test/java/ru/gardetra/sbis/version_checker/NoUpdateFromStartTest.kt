package ru.gardetra.sbis.version_checker

import android.os.SystemClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.zenronia.MainActivity
import standin.versioning.VersionServerStandIn

/** The version service reports 25.1218 itself: neither the update panel nor the update screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NoUpdateFromStartTest {

    private val server = VersionServerStandIn().apply { latest = "25.1218"; minimum = "25.1218" }

    @After
    fun tearDown() = server.close()

    @Test
    fun sameVersion_nothingShows() {
        val main = signedIn(server)
        UpdateFromStart.await { server.answered.takeIf { it > 0 } }
        // the main screen shows a recommended update a second after the answer
        val settled = SystemClock.uptimeMillis() + 3_000
        UpdateFromStart.await { Unit.takeIf { SystemClock.uptimeMillis() > settled } }
        assertNull(main.supportFragmentManager.findFragmentByTag("RecommendedUpdateFragment"))
        assertEquals(MainActivity::class.java.name, UpdateFromStart.launch().component?.className)
    }
}
