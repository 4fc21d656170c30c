package ru.gardetra.sbis.login.lock.screens.settings

import android.app.Application
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsInteractor
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStoreFactory
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud
import standin.core.LockScreen

/** J32: switching the PIN on and off in the lock settings is kept by the lock service and read back on reopening. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockSettingsStoreTest {

    @Test
    fun pinSwitchIsSavedAndReadBack() {
        Cloud.reset()
        LockScreen.reset()
        val user = Cloud.signIn("demo", "Demo-2024")
        val factory = LockSettingsStoreFactory(
            DefaultStoreFactory(),
            LockSettingsInteractor(
                LockSettingsRepositoryImpl(
                    // The core's calls run where they are made, so the store's own load at its
                    // start is over before the switch is handled, as it is before a user can tap.
                    object : DispatcherProvider() {
                        override val io: CoroutineDispatcher get() = Dispatchers.Unconfined
                    },
                    DependencyProvider.create { AuthService.instance() },
                    DependencyProvider.create { ILockScreen.instance() }
                )
            ),
            BiometryControllerImpl(RuntimeEnvironment.getApplication())
        )

        val store = factory.create(StateKeeperDispatcher(null as ParcelableContainer?))
        store.accept(LockSettingsStore.Intent.PinUsageSwitched(true, "2468"))
        MainScreen.await { true.takeIf { store.state.isPinChecked } }
        assertTrue(ILockScreen.instance().checkPincode(user, "2468"))
        assertEquals(UnlockType.PINCODE, ILockScreen.instance().getLockType(user))

        val reopened = factory.create(StateKeeperDispatcher(null as ParcelableContainer?))
        MainScreen.await { true.takeIf { reopened.state.isPinChecked && reopened.state.isChangeAndBioShown } }
        reopened.accept(LockSettingsStore.Intent.PinUsageSwitched(false))
        MainScreen.await { true.takeIf { !reopened.state.isPinChecked } }
        assertEquals(UnlockType.NONE, ILockScreen.instance().getLockType(user))
    }
}
