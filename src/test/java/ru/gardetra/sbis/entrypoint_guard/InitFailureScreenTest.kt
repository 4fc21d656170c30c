/*
 * Starts the app through JalroZo.initializeApp with a ConcurrentAsyncInitializer, then builds an
 * EntryPointActivity subclass and checks which screen it shows. Registered StatFs stats for the
 * data directory set the free space. With none free, ErrorFragment appears, and its close button
 * finishes the activity. With enough free space, an OutOfMemoryError from the init step gives
 * MemoryOverflowFragment. When start succeeds, the activity's own content hook runs and no
 * fragment is added.
 */
package ru.gardetra.sbis.entrypoint_guard

import android.app.Application
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializer
import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.screen.ErrorFragment
import ru.gardetra.sbis.entrypoint_guard.activity.screen.MemoryOverflowFragment
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.zenronia.HostStatFs

/** J41: a failed start shows the error screen (or the memory-overflow one) instead of the entry point's content; a good one shows the content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InitFailureScreenTest.GuardedApp::class)
class InitFailureScreenTest {

    class GuardedApp : Application(), JalroZo.EntryPoint

    class GuardedActivity : EntryPointActivity() {
        /**
         * Records whether the entry point let the activity build its own content.
         */
        var contentCreated = false
        override fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            contentCreated = true
        }
    }

    private fun start(doInit: () -> Unit): GuardedActivity {
        val app = RuntimeEnvironment.getApplication() as GuardedApp
        // Only doInit carries test work; the other lambdas do nothing and the list is empty.
        val initializer = ConcurrentAsyncInitializer(false, {}, {}, doInit, {}, emptyList())
        JalroZo.initializeApp(app, initializer)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s until initStatus leaves NotInitialized, idling the main looper each
        // round so that work posted there can run. The activity is built only afterwards, so it
        // sees the final status.
        while (initializer.initStatus.value == InitStatus.NotInitialized && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return Robolectric.buildActivity(GuardedActivity::class.java).setup().get()
    }

    @Test
    @Config(shadows = [ShadowStatFs::class])
    fun noFreeSpaceShowsErrorScreenThatClosesTheApp() {
        // 100 blocks with none free or available leave the data directory with no free space.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 0, 0)
        val activity = start {}
        // single fails unless exactly one fragment has been added.
        val fragment = activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is ErrorFragment)
        assertFalse(activity.contentCreated)
        val message = fragment.requireView().findViewById<TextView>(ru.gardetra.sbis.design.stubview.R.ResourceIds.design_stubview_message)
        assertEquals(activity.getString(ru.gardetra.sbis.app_init.R.string.app_init_no_memory_details_msg), message!!.text.toString())
        fragment.requireView().findViewById<android.view.View>(R.id.entrypoint_guard_close)!!.performClick()
        // The close button must have finished the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(shadows = [HostStatFs::class])
    fun startWithFreeSpaceShowsTheContent() {
        val activity = start {}
        assertTrue(activity.contentCreated)
        // After a good start, no screen fragment is added.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun outOfMemoryShowsMemoryOverflowScreen() {
        // Half the blocks are free, so free space is not what fails. The OutOfMemoryError thrown
        // by the init step decides which screen is shown.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000)
        val activity = start { throw OutOfMemoryError("heap") }
        assertTrue(activity.supportFragmentManager.fragments.single() is MemoryOverflowFragment)
        assertFalse(activity.contentCreated)
    }
}
