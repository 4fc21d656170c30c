package ru.gardetra.sbis.zenronia.impl.translation.ui

import ru.gardetra.sbis.zenronia.impl.translation.store.RecordingState
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationState
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStore
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStore.Intent

/**
 * Преобразует события [TranslationView.Event] в намерения [TranslationStore.Intent].
 */
internal fun TranslationView.Event.toIntent() = when(this) {
    is TranslationView.Event.OnMouseChangedEvent -> Intent.OnMouseChangedIntent(this.value)
    is TranslationView.Event.InputSoftKeybordEvent -> Intent.InputSoftKeybordIntent(this.value)
    is TranslationView.Event.RootMenuStateEvent -> Intent.RootMenuStateIntent(this.value)
    is TranslationView.Event.GetCurrentDisplayEvent -> Intent.SelectDisplayIntent(this.value)
    is TranslationView.Event.HardwareActionEvent -> Intent.HardwareActionIntent(this.value)
    is TranslationView.Event.ZoomMinusEvent -> Intent.ZoomMinusIntent
    is TranslationView.Event.ZoomPlusEvent -> Intent.ZoomPlusIntent
    is TranslationView.Event.StartRecordingEvent -> Intent.StartRecordingIntent
    is TranslationView.Event.StopRecordingEvent -> Intent.StopRecordingIntent
    is TranslationView.Event.PauseRecordingEvent -> Intent.PauseRecordingIntent
    is TranslationView.Event.ResumeRecordingEvent -> Intent.ResumeRecordingIntent
    is TranslationView.Event.ChangeQualityEvent -> Intent.ChangeQualityIntent
}


/**
 * Преобразует состояние [TranslationState] в модель [TranslationView.TranslationModel].
 */
internal fun TranslationState.toModel() =
    TranslationView.TranslationModel(
        motionState = motionState,
        viewSize = translationViewSize,
        displayCount = displayCount,
        selectedDisplayLabel = selectedDisplay,
        isRecording = recordingState != RecordingState.NONE,
        isRecordingPaused = recordingState == RecordingState.PAUSED
    )
