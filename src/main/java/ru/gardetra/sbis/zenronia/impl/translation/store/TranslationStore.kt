/*
 * Defines the MVIKotlin store contract for translation: the Intent inputs it accepts, the
 * TranslationState it holds and the Label events it publishes. Callers send intents into the
 * store, while labels are one-off events collected separately from the state.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store

import android.util.Size
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.mobile.remotecontrol.generated.MouseState
import ru.gardetra.sbis.mobile.zenronia.generated.StreamInfo

internal interface TranslationStore : Store<TranslationStore.Intent, TranslationState, TranslationStore.Label> {
    /**
     * Each single-value intent is an inline value class wrapping exactly one field, while intents
     * with no data or with several fields are data objects or data classes.
     */
    sealed interface Intent {
        data object StartRecordingIntent : Intent
        data object PauseRecordingIntent : Intent
        data class ResizeIntent(val size: Size) : Intent
        data object RequestKeyFrameIntent : Intent
        data object ResumeRecordingIntent : Intent
        data object StopRecordingIntent : Intent
        @JvmInline
        value class RootMenuStateIntent(val value: MotionState) : Intent
        @JvmInline
        value class OnMouseChangedIntent(val value: MouseState) : Intent
        @JvmInline
        value class HardwareActionIntent(val value: HardwareActions) : Intent
        @JvmInline
        value class InputSoftKeybordIntent(val value: String) : Intent
        @JvmInline
        value class OnBackPressedClickIntent(val isBackPressed: Boolean) : Intent
        data object ChangeQualityIntent : Intent
        data object ZoomMinusIntent : Intent
        data object ZoomPlusIntent : Intent
        @JvmInline
        value class CountDisplayIntent(val value: Int? = null) : Intent
        @JvmInline
        value class SelectDisplayIntent(val value: Int? = null) : Intent
        data object GetDisplaysCountIntent : Intent
    }

    /**
     * Labels are one-off events from the store, and OnDisplayAvailable carries the selected
     * display and the total count together in one event.
     */
    sealed interface Label {
        @JvmInline
        value class RestartEncodingLabel(val streamInfo: StreamInfo) : Label
        data object OnBackPressedLabel : Label
        data object RecodingFinishedLabel : Label
        data object ChangeQualityLabel : Label
        data object StartRecordingLabel : Label
        data object StopRecordingLabel : Label
        data class OnDisplayAvailable(val selectedDisplay: Int, val count: Int) : Label
    }
}
