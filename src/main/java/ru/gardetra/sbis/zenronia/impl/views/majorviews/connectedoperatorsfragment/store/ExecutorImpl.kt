/*
 * Drives the connected-operators screen store by turning actions and user intents into service
 * calls, state messages and one-off labels. The subscribe action registers two service callbacks,
 * one for session state and one for recording state, and each of them reloads the operator list.
 * Those subscriptions are kept so that dispose can disable them. Loading builds the list from the
 * active sessions, and an empty result publishes the back-pressed label instead of a state
 * message. Disconnecting a single operator reads the id stored in state by an earlier
 * DisablingOperatorIntent, so that intent has to come first.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.OnRecordingStateChangedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionStateChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.activeSessions

/**
 * Исполнитель сервиса.
 *
 * @property service сервис от zenroNia.
 */
internal class ExecutorImpl(internal val service: ZenroNiaService) :
    CoroutineExecutor<EvvaNiaStore.Intent,
            Action,
            EvvaNiaStore.EvvaNiaState,
            Message,
            EvvaNiaStore.Label>() {


    /**
     * Holds every subscription made for SubscribeToZenroNiaServiceAction so that dispose can
     * disable all of them.
     */
    private val subscriptions = ArrayList<Subscription>()


    /**
     * Runs in the executor scope and builds connected operators from the active sessions. Sessions
     * without userInfo are dropped, a missing startTime becomes 0, and the result is sorted
     * ascending by start time, so sessions with no start time come first.
     */
    private fun loadOperators() {
        scope.launch {
            val activeList = service.clientWindowInterface.model.activeSessions()
                .mapNotNull { operator ->
                    operator.userInfo?.toConnectedOperator(
                        operator.id,
                        operator.startTime?.time ?: 0L,
                        operator.isRecording
                    )
                }
                .sortedBy { it.sessionStartTime }
            // An empty list, for example after the last session ends, leaves the screen through
            // the back label instead of dispatching an empty list to state.
            if (activeList.isEmpty()) {
                publish(EvvaNiaStore.Label.OnBackPressedLabel)
            } else {
                dispatch(
                    message = Message.LoadListOperatorsMessage(
                        evvaNia = activeList
                    )
                )
            }
        }
    }

    override fun dispose() {
        super.dispose()
        // Disables every stored subscription and then clears the list, so a repeated dispose finds
        // nothing left to disable.
        subscriptions.forEach { it.disable() }
        subscriptions.clear()
    }

    override fun executeAction(
        action: Action,
        getState: () -> EvvaNiaStore.EvvaNiaState
    ) {
        when (action) {
            is LoadListOperatorsAction -> {
                loadOperators()
            }
            // Each run of this action adds two more subscriptions to the list. Both callbacks
            // ignore their event payload and simply reload the whole list.
            SubscribeToZenroNiaServiceAction -> {
                subscriptions.add(
                    service.clientWindowInterface.onSessionStateChange()
                        .subscribe(
                            object : OnSessionStateChangeCallback("EvvaNiaStoreFactory-OnSessionStateChangeCallback") {
                                override fun onEvent(data: ClientWindowModel) {
                                    loadOperators()
                                }
                            }
                        )
                )
                subscriptions.add(
                    service.clientWindowInterface.onRecordingStateChanged()
                        .subscribe(
                            object :
                                OnRecordingStateChangedCallback("EvvaNiaStoreFactory-OnRecordingStateChangedCallback") {
                                override fun onEvent(data: Boolean) {
                                    loadOperators()
                                }
                            }
                        )
                )
            }
        }
    }

    override fun executeIntent(
        intent: EvvaNiaStore.Intent,
        getState: () -> EvvaNiaStore.EvvaNiaState
    ) {
        when (intent) {
            EvvaNiaStore.Intent.OnBackPressedClickIntent -> {
                publish(EvvaNiaStore.Label.OnBackPressedLabel)
            }
            EvvaNiaStore.Intent.ConfirmDisablingAllOperatorsIntent -> {
                // Session ids are read fresh from the model when the user confirms, not from the
                // list shown in state, and are passed to the service as a new ArrayList.
                scope.launch {
                    // Отключаем все активные сессии операторов.
                    val sessionIds = service.clientWindowInterface.model.activeSessions().map { it.id }
                    service.userInteractionInterface.stopConnections(ArrayList(sessionIds))
                }
            }
            EvvaNiaStore.Intent.ConfirmDisablingOperatorsIntent -> {
                // Uses the id that DisablingOperatorIntent saved earlier. If no operator was
                // selected, nothing is stopped. Unlike the all-operators case, this call runs
                // directly rather than inside the coroutine scope.
                with(getState().selectedOperatorDisableId) {
                    if (this != null) {
                        service.userInteractionInterface.stopConnections(arrayListOf(this))
                    }
                }
            }
            is EvvaNiaStore.Intent.ConnectedOperatorDataClickLIntent -> {
                publish(
                    EvvaNiaStore.Label.ConnectedOperatorDataClickLabel(
                        value = intent.value
                    )
                )
            }
            is EvvaNiaStore.Intent.DisablingOperatorIntent -> {
                // The label is published first and the selected id is then stored in state, where
                // the later confirm intent reads it.
                publish(EvvaNiaStore.Label.DisablingOperatorLabel)
                dispatch(
                    message = Message.SelectedOperatorDisable(uuid = intent.uuid)
                )
            }
            EvvaNiaStore.Intent.DisablingAllOperatorsIntent -> {
                publish(EvvaNiaStore.Label.DisablingAllOperatorsLabel)
            }
        }
    }
}
