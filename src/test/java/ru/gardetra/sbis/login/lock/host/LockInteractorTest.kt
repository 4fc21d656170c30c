/*
 * Checks LockInteractor's two decisions, nextLaunchScreen and shouldLockUser. They depend on
 * whether a user is signed in, on the unlock type stored in ILockScreen, and on activity recorded
 * by ActivityCollectorImpl. The interactor is built for each test instance with an Unconfined
 * scope and the same collector the test drives. Cloud is reset before each test so sign-ins do not
 * carry over.
 */
package ru.gardetra.sbis.login.lock.host

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.host.domain.ActivityCollectorImpl
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen
import standin.core.Cloud

/** J31: whether the lock screen comes up decides on the first internal user's unlock type and the last activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockInteractorTest {

    /**
     * This same instance is handed to the interactor, so activity recorded through it is what
     * shouldLockUser reads.
     */
    private val collector = ActivityCollectorImpl()
    private val interactor = LockInteractor(
        CoroutineScope(Dispatchers.Unconfined),
        DependencyProvider.create { ILockScreen.instance() },
        collector,
        DispatcherProvider()
    )

    @Before
    fun reset() = Cloud.reset()

    @Test
    fun nextScreenFollowsTheSignedInUsersUnlockType() {
        // The expected trace: with nobody signed in after reset the result is LOGIN; after signing
        // in it is MAIN; with PINCODE set for that id it is LOCK.
        assertEquals(NextLaunchScreen.LOGIN, interactor.nextLaunchScreen())
        val id = Cloud.signIn("demo", "Demo-2024")
        assertEquals(NextLaunchScreen.MAIN, interactor.nextLaunchScreen())
        ILockScreen.instance().setLockType(id, UnlockType.PINCODE)
        assertEquals(NextLaunchScreen.LOCK, interactor.nextLaunchScreen())
    }

    @Test
    fun locksOnlyAfterInactivityAndWithAnUnlockTypeSet() = runBlocking {
        val id = Cloud.signIn("demo", "Demo-2024")
        // No activity recorded yet counts as long ago, but without a PIN nothing locks.
        assertFalse(interactor.shouldLockUser())
        // Setting PINCODE alone flips the result to true, because no activity has been recorded
        // yet.
        ILockScreen.instance().setLockType(id, UnlockType.PINCODE)
        assertTrue(interactor.shouldLockUser())
        // Recent activity (only recorded while collection is on) keeps the user unlocked.
        collector.activityFixed()
        // Still true, which shows the activityFixed call above was ignored while collection was
        // off.
        assertTrue(interactor.shouldLockUser())
        // Collection must be enabled first. The next activityFixed then counts as recent, and
        // shouldLockUser turns false.
        collector.setEnabled(true)
        collector.activityFixed()
        assertFalse(interactor.shouldLockUser())
    }
}
