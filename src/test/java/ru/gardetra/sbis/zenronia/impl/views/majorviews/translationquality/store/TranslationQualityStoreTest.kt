/*
 * Connects the core as initiator, accepted by Operator, and sets Remote's initiator stream quality
 * to HIGH. It then builds TranslationQualityStore and checks that the store starts from that
 * quality and writes slider and auto-switch changes back to the stream. No looper is idled, so the
 * state and Remote.initiatorInfo must both change within accept.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

import android.app.Application
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.mobile.zenronia.generated.VideoStreamingQuality
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import standin.core.Cloud
import standin.core.Operator
import standin.core.Remote

/** J7 quality panel: the slider position and the auto switch reach the initiator stream, and the panel starts from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own Application is not in the build yet
class TranslationQualityStoreTest {

    @Before
    fun setUp() = Cloud.reset()

    @Test
    fun sliderAndAutoSwitchSetTheStreamQuality() {
        val core = ZenroNiaService.instance()
        core.connectAsInitiatorByCode(Operator.deviceCode)
        Operator.acceptInitiator()!!
        // Set before the store is created, so the test shows the starting position comes from the
        // stream.
        Remote.initiatorInfo!!.streamQuality = VideoStreamingQuality.HIGH

        val store = TranslationQualityStoreFactory(DefaultStoreFactory()).create(
            StateKeeperDispatcher(null as ParcelableContainer?),
            core.initiatorStreamingInteractionInterface,
            core.clientWindowInterface,
        )
        // HIGH shows as slider position 2.
        assertEquals(2, store.state.quality)

        // Slider position 0 maps to LOW, as the next line checks.
        store.accept(TranslationQualityStore.Intent.ChangeQualityIntent(0))
        assertEquals(VideoStreamingQuality.LOW, Remote.initiatorInfo!!.streamQuality)
        assertEquals(0, store.state.quality)

        // Turning the switch off must clear the flag on the stream as well as in the state.
        store.accept(TranslationQualityStore.Intent.AutoQualityCheckedChangeIntent(false))
        assertFalse(Remote.initiatorInfo!!.autoStreamQualityEnabled)
        assertFalse(store.state.auto)
    }
}
