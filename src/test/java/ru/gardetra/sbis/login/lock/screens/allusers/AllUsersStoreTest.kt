/*
 * Builds the all-users MVI store directly for the EXTERNAL case. It sits over a MainLockRepository
 * wired to ILockScreen, the biometry controller and the lock settings repository. The test checks
 * the order of listed users, the hand-off of a clicked user and the navigation label for "another
 * user". State is polled with idleUntil, and labels are gathered by an observer. The picked user
 * leaves through a MutableSharedFlow that the executor receives, so the test reads its replayCache
 * instead of collecting it.
 */
package ru.gardetra.sbis.login.lock.screens.allusers

import android.app.Application
import android.os.Looper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import standin.core.Cloud

/** J33: on a shared device the list shows the signed-in users, then those another app signed in; the picked one is handed on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllUsersStoreTest {

    /**
     * Stops after about five seconds without failing. A timeout therefore shows up as a failing
     * assertion afterwards.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun sharedDeviceListsUsersAndHandsOnThePickedOne() {
        Cloud.reset()
        // demo's id is kept because it is expected first in the list.
        val demo = Cloud.signIn("demo", "Demo-2024")
        val lockScreen = DependencyProvider.create { ILockScreen.instance() }
        val repository = MainLockRepository(
            lockScreen,
            BiometryControllerImpl(RuntimeEnvironment.getApplication()),
            LockSettingsRepositoryImpl(DispatcherProvider(), DependencyProvider.create { AuthService.instance() }, lockScreen),
            DispatcherProvider(),
            false
        )
        // replay = 1 keeps the emitted user in replayCache even though nothing collects the flow.
        // With no replay and no subscribers, an emitted value is dropped.
        val picked = MutableSharedFlow<ILockUserData>(replay = 1)
        val store = AllUsersStoreFactory(
            DefaultStoreFactory(),
            AllUsersStoreFactory.Executor(repository, AllUsersCase.EXTERNAL, picked),
            AllUsersCase.EXTERNAL
        ).create(StateKeeperDispatcher(null as ParcelableContainer?))
        val labels = mutableListOf<AllUsersStore.Label>()
        // Subscribed before any intent, so no label is missed.
        store.labels(observer(onNext = { labels += it }))

        idleUntil { store.state.users.isNotEmpty() }
        // The expected order: the signed-in demo first, then kuznetsova and sokolov.
        assertEquals(
            listOf(demo, Cloud.uuidOf("kuznetsova"), Cloud.uuidOf("sokolov")),
            store.state.users.map { it.id() }
        )

        // Index 2 is sokolov by the order asserted above.
        store.accept(AllUsersStore.Intent.OnUserClicked(store.state.users[2]))
        idleUntil { picked.replayCache.isNotEmpty() }
        assertEquals(Cloud.uuidOf("sokolov"), picked.replayCache.single().id())

        store.accept(AllUsersStore.Intent.OnAnotherUserClicked)
        // Checked without idling, so the label must be published while accept runs.
        assertTrue(labels.last() is AllUsersStore.Label.NavigateBackWithArrow)
    }
}
