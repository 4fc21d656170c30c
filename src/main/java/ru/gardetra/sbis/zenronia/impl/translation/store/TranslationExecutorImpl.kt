/*
 * Turns the translation screen's intents and bootstrap actions into state messages, labels and
 * calls on the streaming, remote-control and client-window interfaces, as an MVIKotlin executor.
 * At construction it subscribes to stream-info and display-availability events, and these feed
 * resize, display-count and selected-display messages through the executor's coroutine scope. The
 * subscriptions are kept in one list, which dispose disables and empties. Actions go back through
 * executeIntent, so resizing and display selection follow the same path whether the platform or
 * the UI starts them. Back presses step through a MotionState table and publish OnBackPressedLabel
 * only from the states grouped in its first branch.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store

import android.util.Size

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.gardetra.sbis.mobile.remotecontrol.generated.KeyboardButtonState
import ru.gardetra.sbis.mobile.remotecontrol.generated.UniformKeycodesMobile
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorRemoteControlFacade
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface
import ru.gardetra.sbis.mobile.zenronia.generated.OnClientDisplaysAvailableCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnStreamInfoUpdatedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.StreamInfo
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * The injected interfaces are called directly from executeAction and executeIntent; only the event
 * callbacks set up in init go through scope.launch.
 */
internal class TranslationExecutorImpl @Inject constructor(
    private val streamingInteraction: InitiatorStreamingInteractionInterface,
    private val remoteControlFacade: InitiatorRemoteControlFacade,
    private val clientWindow: ClientWindowInterface,
) : CoroutineExecutor<TranslationStore.Intent, Action, TranslationState, Message, TranslationStore.Label>() {

    /**
     * Subscriptions are added only in init, and this list is the only place they are kept, so
     * dispose relies on it to disable them.
     */
    private val subscriptions = mutableListOf<Subscription>()

    init {
        subscriptions.add(
            streamingInteraction.onStreamInfoUpdated()
                .subscribe(
                    object : OnStreamInfoUpdatedCallback("TranslationExecutorImpl-OnStreamInfoUpdatedCallback") {
                        override fun onEvent(streamInfo: StreamInfo) {
                            Timber.i("OnStreamInfoUpdatedCallback $streamInfo")
                            // Each dispatch is wrapped in a launch on the executor's scope instead
                            // of running on the callback's thread. Once dispose has cancelled that
                            // scope, later events launch nothing that runs.
                            scope.launch {
                                dispatch(Message.ResizeMessage(Size(streamInfo.width, streamInfo.height)))
                            }
                        }
                    }
                )
        )

        subscriptions.add(
            streamingInteraction.onClientDisplaysAvailable()
                .subscribe(
                    object : OnClientDisplaysAvailableCallback("TranslationExecutorImpl-OnClientDisplaysAvailableCallback") {
                        override fun onEvent(selectedDisplay: Int, count: Int) {
                            Timber.i("OnClientDisplaysAvailableCallback selectedDisplay = $selectedDisplay, count = $count")
                            scope.launch {
                                // The count is dispatched before the selection, so the reducer
                                // already holds the new count when the selected index arrives.
                                dispatch(Message.CountDisplayMessage(count))
                                dispatch(Message.SelectDisplayMessage(selectedDisplay))
                            }
                        }
                    }
                )
        )
    }

    override fun dispose() {
        // The scope is cancelled before the subscriptions are disabled. An event that arrives
        // between the two steps can only launch into a cancelled scope.
        super.dispose()

        subscriptions.forEach {
            it.disable()
        }
        subscriptions.clear()
    }

    override fun executeAction(action: Action, getState: () -> TranslationState) {
        when (action) {
            is Action.GetStreamSizeAction -> streamingInteraction.getCurrentStreamInfo()?.let {
                executeIntent(TranslationStore.Intent.ResizeIntent(Size(it.width, it.height)))
            }
                ?: run {
                    Timber.w("getCurrentStreamInfo returns null on GetStreamSizeAction")
                }
            // Display 0 is always selected first, and then the display count is read from the
            // client window model.
            Action.SelectDisplayAction -> {
                executeIntent(TranslationStore.Intent.SelectDisplayIntent(0))
                executeIntent(TranslationStore.Intent.GetDisplaysCountIntent)
            }

            Action.GetAacceptorActionList -> {
                // The starting root-menu state comes from the acceptor actions. A non-empty list
                // gives LOW_MENU_CLOSE_ROOT_CLOSE, and a null or empty list gives
                // LOW_MENU_OFF_ROOT_CLOSE.
                val acceptorActionList = clientWindow.model.initiatorInfo?.acceptorActionList
                if (!acceptorActionList.isNullOrEmpty()) {
                    dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_CLOSE_ROOT_CLOSE))
                } else {
                    dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_OFF_ROOT_CLOSE))
                }
            }
        }
    }

    override fun executeIntent(intent: TranslationStore.Intent, getState: () -> TranslationState) {
        when (intent) {
            is TranslationStore.Intent.OnMouseChangedIntent -> {
                Timber.i("onMouseChanged ${intent.value}")
                remoteControlFacade.onMouseChanged(intent.value)
            }

            TranslationStore.Intent.RequestKeyFrameIntent -> {
                Timber.i("requestKeyFrame")
                streamingInteraction.requestKeyFrame()
            }

            // The zoom intents only log a warning and change no state.
            TranslationStore.Intent.ZoomMinusIntent -> {
                Timber.w("ZoomMinusIntent")
            }

            TranslationStore.Intent.ZoomPlusIntent -> {
                Timber.w("ZoomPlusIntent")
            }

            is TranslationStore.Intent.ResizeIntent -> {
                dispatch(Message.ResizeMessage(intent.size))
            }

            is TranslationStore.Intent.GetDisplaysCountIntent -> {
                // If initiatorInfo is null, nothing is dispatched and the stored count stays as it
                // was.
                clientWindow.model.initiatorInfo?.also {
                    executeIntent(TranslationStore.Intent.CountDisplayIntent(it.displayCount))
                }
            }

            is TranslationStore.Intent.InputSoftKeybordIntent -> {
                // The soft-keyboard value is passed in a KeyboardButtonState whose keycode is
                // NONE.
                remoteControlFacade.onKeyboardChanged(
                    KeyboardButtonState(
                        UniformKeycodesMobile.NONE,
                        intent.value,
                        true
                    )
                )
            }

            is TranslationStore.Intent.OnBackPressedClickIntent -> {
                // Each back press moves one step through this table. For example,
                // LOW_MENU_OFF_ZOOM_OPEN goes to LOW_MENU_OFF_ROOT_OPEN, then to
                // LOW_MENU_OFF_ROOT_CLOSE, and the third press publishes OnBackPressedLabel. Any
                // new MotionState value needs a branch here.
                when (getState().motionState) {
                    MotionState.LOW_MENU_CLOSE_ROOT_CLOSE,
                    MotionState.LOW_MENU_OPEN_ROOT_CLOSE,
                    MotionState.LOW_MENU_OPEN_ZOOM_CLOSE_TO_BIRD,
                    MotionState.LOW_MENU_OFF_ZOOM_CLOSED_TO_BIRD,
                    MotionState.LOW_MENU_OPEN_SCREEN_TO_BIRD,
                    MotionState.LOW_MENU_CLOSE_SCREEN_TO_BIRD,
                    MotionState.LOW_MENU_OFF_SCREEN_TO_BIRD,
                    MotionState.LOW_MENU_OFF_ROOT_CLOSE,
                    MotionState.LOW_MENU_CLOSE_ZOOM_CLOSE_TO_BIRD -> {
                        publish(TranslationStore.Label.OnBackPressedLabel)
                    }

                    MotionState.LOW_MENU_OFF_ROOT_OPEN -> {
                        dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_OFF_ROOT_CLOSE))
                    }

                    MotionState.LOW_MENU_OPEN_ROOT_OPEN -> {
                        dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_OPEN_ROOT_CLOSE))
                    }

                    MotionState.LOW_MENU_OFF_ZOOM_OPEN -> {
                        dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_OFF_ROOT_OPEN))
                    }

                    MotionState.LOW_MENU_CLOSE_ZOOM_OPEN -> {
                        dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_CLOSE_ROOT_OPEN))
                    }

                    MotionState.LOW_MENU_OPEN_ZOOM_OPEN -> {
                        // This state moves to an intermediate ZOOM_CLOSE_TO_ROOT state, and the
                        // next press turns that into LOW_MENU_OPEN_ROOT_CLOSE.
                        dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_OPEN_ZOOM_CLOSE_TO_ROOT))
                    }

                    MotionState.LOW_MENU_OPEN_ZOOM_CLOSE_TO_ROOT -> {
                        dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_OPEN_ROOT_CLOSE))
                    }

                    MotionState.LOW_MENU_OPEN_SCREEN_OPEN -> {
                        dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_OPEN_ROOT_OPEN))
                    }

                    MotionState.LOW_MENU_CLOSE_SCREEN_OPEN -> {
                        dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_CLOSE_ROOT_OPEN))
                    }

                    MotionState.LOW_MENU_CLOSE_ROOT_OPEN -> {
                        dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_CLOSE_ROOT_CLOSE))
                    }

                    MotionState.LOW_MENU_OFF_SCREEN_OPEN -> {
                        dispatch(Message.RootMenuStateMessage(MotionState.LOW_MENU_OFF_ROOT_OPEN))
                    }
                }
            }

            is TranslationStore.Intent.RootMenuStateIntent -> {
                dispatch(Message.RootMenuStateMessage(intent.value))
            }

            is TranslationStore.Intent.SelectDisplayIntent -> {
                val integer = intent.value
                Timber.i("currentDisplay = ${clientWindow.model.initiatorInfo?.currentDisplay}")
                // A null value selects display 0 on the stream, but the null itself is stored in
                // state unchanged.
                streamingInteraction.selectActiveDisplay(integer ?: 0)
                dispatch(Message.SelectDisplayMessage(integer))
            }

            is TranslationStore.Intent.StopRecordingIntent -> {
                // StopRecordingLabel is published before the state is reset to NONE, and
                // RecodingFinishedLabel after it, so collectors of the second label see NONE
                // already set.
                publish(TranslationStore.Label.StopRecordingLabel)
                dispatch(Message.RecordingChangeStateMessage(RecordingState.NONE))
                publish(TranslationStore.Label.RecodingFinishedLabel)
            }

            TranslationStore.Intent.StartRecordingIntent -> {
                publish(TranslationStore.Label.StartRecordingLabel)
                dispatch(Message.RecordingChangeStateMessage(RecordingState.ACTIVE))
            }

            // Pause and resume only change the recording state and publish no label.
            TranslationStore.Intent.PauseRecordingIntent -> {
                dispatch(Message.RecordingChangeStateMessage(RecordingState.PAUSED))
            }

            TranslationStore.Intent.ResumeRecordingIntent -> {
                dispatch(Message.RecordingChangeStateMessage(RecordingState.ACTIVE))
            }

            is TranslationStore.Intent.CountDisplayIntent -> {
                dispatch(Message.CountDisplayMessage(intent.value))
            }

            is TranslationStore.Intent.ChangeQualityIntent -> {
                publish(TranslationStore.Label.ChangeQualityLabel)
                // After the label, the root menu is closed to LOW_MENU_CLOSE_ROOT_CLOSE through
                // the same path that RootMenuStateIntent uses.
                executeIntent(TranslationStore.Intent.RootMenuStateIntent(MotionState.LOW_MENU_CLOSE_ROOT_CLOSE))
            }
            is TranslationStore.Intent.HardwareActionIntent -> {
                // Hardware actions are only logged.
                Timber.i("HardwareActionIntent = ${intent.value}")
            }
        }
    }

}
