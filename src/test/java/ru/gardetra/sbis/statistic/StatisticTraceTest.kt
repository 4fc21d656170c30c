/*
 * Runs a block through runAndTrace and reads what it wrote to Platform.statistics, which holds
 * name and payload pairs. The user set through StatisticService beforehand must appear on the row,
 * and the user is cleared again at the end.
 */
package ru.gardetra.sbis.statistic

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.platform.generated.StatisticData
import ru.gardetra.sbis.statistic.model.UserInfo
import ru.gardetra.sbis.zenronia.impl.trace.runAndTrace
import standin.core.Platform

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not in the build yet
class StatisticTraceTest {

    @Test
    fun `a traced block is written to the core statistic with its duration and user`() {
        // The statistics list is cleared first, so exactly the rows written by this test are
        // counted.
        Platform.statistics.clear()
        // The user is set before tracing, so the row carries userId 42.
        StatisticService.setUser(RuntimeEnvironment.getApplication(), UserInfo(userId = 42, clientId = 7))

        var ran = false
        runAndTrace("settings", "open_settings") { ran = true }

        // Only rows named "ApplicationStatistic" are kept, with their payloads cast to
        // StatisticData.
        val rows = Platform.statistics.filter { it.first == "ApplicationStatistic" }.map { it.second as StatisticData }
        assertEquals(true, ran)
        assertEquals(1, rows.size)
        // functional is fixed; context and action come from the runAndTrace arguments, user comes
        // from setUser, and duration is only required to be present.
        with(rows.single()) {
            assertEquals("RemoteHelperClientApp", functional)
            assertEquals("settings", context)
            assertEquals("open_settings", action)
            assertEquals(42, user)
            assertNotNull(duration)
        }
        // Clears the user so it does not carry into other tests.
        StatisticService.setUser(RuntimeEnvironment.getApplication(), null)
    }
}
