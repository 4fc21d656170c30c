package ru.gardetra.sbis.login.lock.screens.setpin

import android.app.Application
import android.os.Looper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.setpin.store.Executor
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStoreFactory
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud

/** A new PIN is entered twice; a mismatch locks input and counts attempts, the third one starts over with the code's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetPinStoreTest {

    @Test
    fun mismatchedConfirmationIsCountedThenStartsOver() {
        val repository = LockSettingsRepositoryImpl(
            DispatcherProvider(),
            DependencyProvider.create { AuthService.instance() },
            DependencyProvider.create { ILockScreen.instance() }
        )
        val store = SetPinStoreFactory(DefaultStoreFactory(), Executor(SetPinCase.CREATE, repository))
            .create(StateKeeperDispatcher(null as ParcelableContainer?))
        val labels = mutableListOf<SetPinStore.Label>()
        store.labels(observer(onNext = { labels += it }))
        fun type(pin: String) = pin.forEach { store.accept(SetPinStore.Intent.OnKeyClicked(it.toString())) }

        type("1234")
        assertTrue(store.state.currentStep is SetPinStep.Step2)
        type("5678")
        assertEquals(1, store.state.attempt)
        assertTrue(store.state.isInputLocked)
        assertEquals("", store.state.currentPin)
        type("1")
        assertEquals("", store.state.currentPin)

        store.accept(SetPinStore.Intent.UnlockInput)
        type("5678")
        assertEquals(2, store.state.attempt)
        store.accept(SetPinStore.Intent.UnlockInput)
        type("5678")
        assertTrue(store.state.currentStep is SetPinStep.Step1)
        assertEquals(0, store.state.attempt)
        assertEquals(SetPinStore.Label.ShowSmallMessage(R.string.auth_lock_pin_dont_match), labels.last())

        type("2468")
        type("2468")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SetPinStore.Label.Completed(R.string.auth_lock_pin_set), labels.last())
    }

    /** The current PIN of a change checked while the lock service fails: the failure is shown and the input emptied. */
    @Test
    fun failedCheckOfTheCurrentPinIsShownAndEmptiesTheInput() {
        Cloud.signIn("demo", "Demo-2024")
        val repository = LockSettingsRepositoryImpl(
            DispatcherProvider(),
            DependencyProvider.create { AuthService.instance() },
            DependencyProvider.create<ILockScreen> { throw SbisException(errorUserMessage = "Сервис недоступен") }
        )
        val store = SetPinStoreFactory(DefaultStoreFactory(), Executor(SetPinCase.RESTORE, repository))
            .create(StateKeeperDispatcher(null as ParcelableContainer?))
        val labels = mutableListOf<SetPinStore.Label>()
        store.labels(observer(onNext = { labels += it }))
        "1357".forEach { store.accept(SetPinStore.Intent.OnKeyClicked(it.toString())) }

        val error = MainScreen.await { labels.lastOrNull() as? SetPinStore.Label.Error }
        assertEquals("Сервис недоступен", error.error.message)
        assertEquals("", store.state.currentPin)
    }
}
