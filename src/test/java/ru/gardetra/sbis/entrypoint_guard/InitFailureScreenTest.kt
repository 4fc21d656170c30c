package ru.gardetra.sbis.entrypoint_guard

import android.app.Application
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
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
import ru.gardetra.sbis.entrypoint_guard.activity.screen.MemoryOverflowFragment
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/** A start that runs out of memory shows the memory-overflow screen instead of the entry point's content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InitFailureScreenTest.GuardedApp::class)
class InitFailureScreenTest {

    class GuardedApp : Application(), JalroZo.EntryPoint

    class GuardedActivity : EntryPointActivity() {
        var contentCreated = false
        override fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            contentCreated = true
        }
    }

    private fun start(doInit: () -> Unit): GuardedActivity {
        val app = RuntimeEnvironment.getApplication() as GuardedApp
        val initializer = ConcurrentAsyncInitializer(false, {}, {}, doInit, {}, emptyList())
        JalroZo.initializeApp(app, initializer)
        val deadline = System.currentTimeMillis() + 10_000
        while (initializer.initStatus.value == InitStatus.NotInitialized && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return Robolectric.buildActivity(GuardedActivity::class.java).setup().get()
    }

    @Test
    fun outOfMemoryShowsMemoryOverflowScreen() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000)
        val activity = start { throw OutOfMemoryError("heap") }
        assertTrue(activity.supportFragmentManager.fragments.single() is MemoryOverflowFragment)
        assertFalse(activity.contentCreated)
    }
}
