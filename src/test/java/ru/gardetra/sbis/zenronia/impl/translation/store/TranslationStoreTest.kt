package ru.gardetra.sbis.zenronia.impl.translation.store

import android.util.Size
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorRemoteControlFacade
import ru.gardetra.sbis.mobile.remotecontrol.generated.KeyboardButtonState
import ru.gardetra.sbis.mobile.zenronia.generated.StreamInfo
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import standin.core.Cloud
import standin.core.Operator

/**
 * J7: the operator's translation screen store, built as TranslationController builds it, follows the remote
 * device's stream and displays and sends the typed text to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the store alone, without the app's start (J7 from the start: SessionFromStartTest)
class TranslationStoreTest {

    @Before
    fun setUp() = Cloud.reset()

    @Test
    fun storeFollowsTheRemoteScreenAndSendsInput() {
        val core = ZenroNiaService.instance()
        core.connectAsInitiatorByCode(Operator.deviceCode)
        Operator.acceptInitiator(displayCount = 2, stream = StreamInfo(1280, 720, "h264"))!!

        val executor = TranslationExecutorImpl(
            core.initiatorStreamingInteractionInterface,
            InitiatorRemoteControlFacade.instance(),
            core.clientWindowInterface,
        )
        val stateKeeper = StateKeeperDispatcher(null as ParcelableContainer?)
        val store = TranslationStoreFactory(stateKeeper, executor, Provider { DefaultStoreFactory() }).create()
        assertEquals(Size(1280, 720), store.state.translationViewSize)

        store.accept(TranslationStore.Intent.GetDisplaysCountIntent)
        assertEquals(2, store.state.displayCount)

        store.accept(TranslationStore.Intent.InputSoftKeybordIntent("hello"))
        assertEquals("hello", (Operator.inputFromDevice.single() as KeyboardButtonState).symbol)
    }
}
