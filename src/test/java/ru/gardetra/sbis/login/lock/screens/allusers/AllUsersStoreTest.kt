package ru.gardetra.sbis.login.lock.screens.allusers

import android.app.Application
import android.os.Looper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import standin.core.Cloud

/**
 * Rules: the list shows the signed-in users, then those another app signed in; a picked user is handed back to
 * the lock screen (internal case), or, on the sign-in screen (external case), signed in at once when the account has
 * no lock, or shown on the lock screen when it has one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllUsersStoreTest {

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private val picked = MutableSharedFlow<ILockUserData>(replay = 1)
    private val labels = mutableListOf<AllUsersStore.Label>()

    private fun store(case: AllUsersCase): AllUsersStore {
        val lockScreen = DependencyProvider.create { ILockScreen.instance() }
        val repository = MainLockRepository(
            lockScreen,
            BiometryControllerImpl(RuntimeEnvironment.getApplication()),
            LockSettingsRepositoryImpl(DispatcherProvider(), DependencyProvider.create { AuthService.instance() }, lockScreen),
            DispatcherProvider(),
            false
        )
        val store = AllUsersStoreFactory(DefaultStoreFactory(), AllUsersStoreFactory.Executor(repository, case, picked), case)
            .create(StateKeeperDispatcher(null as ParcelableContainer?))
        store.labels(observer(onNext = { labels += it }))
        idleUntil { store.state.users.isNotEmpty() }
        return store
    }

    @Test
    fun externalCaseSignsInAnUnlockedUserAndLocksAUserWithAPin() {
        Cloud.reset()
        val demo = Cloud.signIn("demo", "Demo-2024")
        val kuznetsova = Cloud.uuidOf("kuznetsova")
        ILockScreen.instance().setPincode(kuznetsova, 2580)
        ILockScreen.instance().setLockType(kuznetsova, UnlockType.PINCODE)
        val store = store(AllUsersCase.EXTERNAL)
        assertEquals(listOf(demo, kuznetsova, Cloud.uuidOf("sokolov")), store.state.users.map { it.id() })

        store.accept(AllUsersStore.Intent.OnUserClicked(store.state.users[1]))
        idleUntil { AllUsersStore.Label.HideProgress in labels }
        assertEquals(AllUsersStore.Label.ShowLockScreen(kuznetsova), labels[labels.size - 2])
        assertFalse(kuznetsova in Cloud.sessions)

        labels.clear()
        store.accept(AllUsersStore.Intent.OnUserClicked(store.state.users[2]))
        idleUntil { AllUsersStore.Label.HideProgress in labels }
        assertEquals(AllUsersStore.Label.Enter, labels[labels.size - 2])
        assertEquals(Cloud.uuidOf("sokolov"), Cloud.lastAuthUser)
        assertTrue(picked.replayCache.isEmpty())

        store.accept(AllUsersStore.Intent.OnAnotherUserClicked)
        assertTrue(labels.last() is AllUsersStore.Label.NavigateBackWithArrow)
    }

    @Test
    fun internalCaseHandsThePickedUserBack() {
        Cloud.reset()
        Cloud.signIn("demo", "Demo-2024")
        val operator = Cloud.signIn("operator", "Operator-7")
        val store = store(AllUsersCase.INTERNAL)
        store.accept(AllUsersStore.Intent.OnUserClicked(store.state.users.single { it.id() == operator }))
        idleUntil { picked.replayCache.isNotEmpty() }
        assertEquals(operator, picked.replayCache.single().id())
        assertEquals(AllUsersStore.Label.NavigateBack, labels[labels.size - 2])
    }
}
