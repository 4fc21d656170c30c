package ru.gardetra.sbis.login.lock.host

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import standin.core.Cloud

/** A signed-in user is locked only with an unlock type set and after a time without activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockInteractorTest {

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
    fun locksOnlyAfterInactivityAndWithAnUnlockTypeSet() = runBlocking {
        val id = Cloud.signIn("demo", "Demo-2024")
        // No activity recorded yet counts as long ago, but without a PIN nothing locks.
        assertFalse(interactor.shouldLockUser())
        ILockScreen.instance().setLockType(id, UnlockType.PINCODE)
        assertTrue(interactor.shouldLockUser())
        // Recent activity (only recorded while collection is on) keeps the user unlocked.
        collector.activityFixed()
        assertTrue(interactor.shouldLockUser())
        collector.setEnabled(true)
        collector.activityFixed()
        assertFalse(interactor.shouldLockUser())
    }
}
