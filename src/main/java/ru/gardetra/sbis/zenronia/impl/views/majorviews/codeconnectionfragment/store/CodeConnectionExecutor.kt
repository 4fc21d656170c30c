/*
 * Turns panel intents and startup actions into reducer messages and one-off view labels for the
 * code connection panel. Some intents only publish labels, such as share, cancel, operator click,
 * the media projection request and the screen capture start; others launch helper action objects
 * on the executor's scope. Actions read the admin service's client window model and dispatch
 * messages that the reducer folds into state. Event subscriptions are kept in a list until dispose
 * disables them.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStore.CodeConnectionState
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStore.Intent
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStore.Label
import ru.gardetra.sbis.zenronia.impl.views.operators.OperatorsItem

/**
 * Helper objects such as UpdateIdClickedAction and the callbacks are given this executor itself
 * rather than single values.
 */
internal class CodeConnectionExecutor(
    internal val adminService: ZenroNiaService,
    internal val sessionId: UUID?,
    private val permissionsService: ZenroNiaPermissionsService,
) :
    CoroutineExecutor<Intent, Action, CodeConnectionState, Message, Label>() {

    /**
     * Each run of SubscribeForAdminServiceEventsAction adds two entries here, so running it twice
     * leaves duplicate live callbacks until dispose.
     */
    private val subscriptions = mutableListOf<Subscription>()

    override fun dispose() {
        super.dispose()
        // Disabling the subscriptions keeps service callbacks that hold this executor from firing
        // after it is gone.
        subscriptions.forEach { it.disable() }
        subscriptions.clear()
    }

    override fun executeIntent(intent: Intent, getState: () -> CodeConnectionState) {
        when (intent) {
            Intent.UpdateCodeIntent -> {
                scope.launch { UpdateIdClickedAction(this@CodeConnectionExecutor).execute() }
            }
            Intent.AllowSessionIntent -> {
                // Allow goes straight to the service only when media projection permission is
                // already held; otherwise the view is asked to obtain it first.
                if (permissionsService.hasPermission(Permission.MediaProjectionPermission)) {
                    adminService.userInteractionInterface.allowConnectionClicked(sessionId.toString())
                } else {
                    publish(Label.RequestMediaProjectionLabel)
                }
            }
            Intent.ShareCodeIntent -> {
                publish(Label.ShareCodeLabel)
            }
            Intent.CancelIntent -> {
                val state = getState()
                // Cancel is ignored while the state has no session id.
                if (state.sessionId != null) {
                    publish(Label.CancelLabel)
                }
            }
            is Intent.AllowedIntent -> {
                val state = getState()
                if (state.sessionId != null) {
                    // The allow call runs on the IO dispatcher, and the label below is published
                    // without waiting for it to finish.
                    scope.launch(Dispatchers.IO) {
                        AllowConnectionClickedAction(this@CodeConnectionExecutor).execute()
                    }
                    publish(Label.StartScreenCaptureServiceLabel(intent.dataForService))
                }
            }
            is Intent.OperatorDataClickIntent -> {
                publish(Label.OperatorDataClickLabel(intent.value))
            }
        }
    }

    override fun executeAction(
        action: Action,
        getState: () -> CodeConnectionState
    ) {
        when (action) {
            Action.LoadCodeAction -> {
                scope.launch { MagicNumberLoader(this@CodeConnectionExecutor).execute() }
            }
            Action.StatusConnectionServerAction -> {
                // Reads the server availability flag once, at the moment the action runs.
                dispatch(
                    Message.StatusConnectionServerMessage(
                        adminService.clientWindowInterface.model.serverConnectionAvailable
                    )
                )
            }
            is Action.SetNewStateAction -> {
                // The session is looked up by the constructor's sessionId, not the state's; with
                // no entry the state falls back to IDLE.
                val sessionState = adminService.clientWindowInterface.model
                    .sessionStates[sessionId]
                if (sessionState != null) dispatch(
                    Message.ChangeStateMessage(sessionState.state)
                )
                else dispatch(Message.ChangeStateMessage(SessionState.IDLE))
            }
            is Action.OperatorInfoAction -> {
                val sessionState = adminService.clientWindowInterface.model
                    .sessionStates[sessionId]
                // Missing session or user info yields a null item, which clears any operator shown
                // before.
                val sessionUserInfo = sessionState?.userInfo
                dispatch(
                    Message.SetOperatorInfoMessage(
                        sessionUserInfo?.let {
                            OperatorsItem(
                                photoUrl = it.photoUrl,
                                operatorLastName = it.fullName.lastName,
                                operatorFirstName = it.fullName.firstName,
                                operatorCompanyTitle = it.companyName
                            )
                        }
                    )
                )
            }
            Action.SubscribeForAdminServiceEventsAction -> {
                subscriptions.apply {
                    add(adminService.clientWindowInterface.onNetworkIdChange().subscribe(NetworkIdChangeCallback(this@CodeConnectionExecutor)))
                    add(adminService.clientWindowInterface.onSessionStateChange().subscribe(SessionStateChangeCallback(this@CodeConnectionExecutor)))
                }
            }
        }
    }
}
