/*
 * Drives the connection-to-client store: turns startup actions and user intents into messages for
 * the reducer and into labels for the outside. State comes from two sources: the ZenroNia client
 * window model (server connection availability and the initiator session's state) and the optional
 * login provider (authorization). The subscribe actions register listeners on login events,
 * network id changes and session state changes, and each listener re-runs either the load intent
 * or the session read, so state refreshes without polling. The subscriptions and the auth
 * disposable are held in fields and released in dispose().
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import connectionstore.Message
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.OnNetworkIdChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionStateChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.SessionInfo
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.initiatorSession
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore.ConnectionToClientState
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore.Intent
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore.Label
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Выполнитель функционала в Store.
 * @param featureProvider [FeatureProvider] Провайдер фич.
 * @param zenroNiaService [ZenroNiaService] Сервис ZenroNia.
 */
internal class ExecutorImpl(
    internal val featureProvider: FeatureProvider<LoginInterface.Provider>?,
    internal val zenroNiaService: ZenroNiaService
) :
    CoroutineExecutor<Intent, Action, ConnectionToClientState, Message, Label>() {

    /**
     * Held so that dispose() can stop the login event stream; it stays null when no login provider
     * is available.
     */
    private var disposableAuth: Disposable? = null
    private val subscriptions = ArrayList<Subscription>()
    /**
     * Maps each startup action to work. Both load actions run the same intent, which refreshes the
     * network flag and the input flag together.
     */
    override fun executeAction(action: Action, getState: () -> ConnectionToClientState) {
        when (action) {
            Action.LoadStateInputAction -> executeIntent(Intent.LoadStateIntent)
            Action.LoadStatusNetworkAction -> executeIntent(Intent.LoadStateIntent)
            Action.SubscribeAuthorizationEventsAction -> subscribeAuthEvents()
            Action.UpdateStateIntentAction -> getStateSession()
            Action.SubscribeForZenroNiaServiceEventsAction -> subscribeForZenroNiaServiceEvents()
        }
    }

    /**
     * Dispatches the initiator session's state, or IDLE when there is no session or it has no
     * state. The elvis branch runs only on a null chain, because let returns Unit after
     * dispatching.
     */
    internal fun getStateSession() {
        zenroNiaService.clientWindowInterface.model.initiatorSession()?.state?.let {
            dispatch(ChangeStateMessage(state = it))
        } ?: dispatch(ChangeStateMessage(state = SessionState.IDLE))
    }

    /**
     * Подписка на эвенты авторизации.
     */
    private fun subscribeAuthEvents() {
        // With no provider, or a null get() result, no subscription is made and disposableAuth
        // stays null. Each login event refreshes both flags through the load intent.
        disposableAuth = featureProvider?.get()?.let { provider ->
            provider.loginInterface.getEventsObservable().subscribe {
                executeIntent(Intent.LoadStateIntent)
            }
        }
    }

    /**
     * Подписка на смену сети и состояния сессии в сервисе ZenroNia.
     */
    private fun subscribeForZenroNiaServiceEvents() {
        // Subscriptions are kept in the list so dispose() can disable them. A network id change
        // re-reads both flags. The store is fed on its scope, as its ConnectionToClientExecutor*ChangeCallback classes do.
        val subscription = zenroNiaService.clientWindowInterface.onNetworkIdChange().subscribe(object : OnNetworkIdChangeCallback() {
            override fun onEvent(id: String?) { scope.launch { executeIntent(Intent.LoadStateIntent) } }
        })
        subscriptions.add(subscription)
        subscriptions.add(
            zenroNiaService.clientWindowInterface.onSessionStateChange().subscribe(object : OnSessionStateChangeCallback() {
                // The callback's model argument is ignored; the state is read again from the
                // service model.
                override fun onEvent(model: ClientWindowModel) { scope.launch { getStateSession() } }
            })
        )
    }

    /**
     * Освобождение ресурсов: отключение подписок.
     */
    override fun dispose() {
        // The base class cancels the scope first, so a launch made by a late callback no longer
        // reaches the store. Then the service subscriptions are disabled and the list is emptied.
        super.dispose()
        subscriptions.forEach { it.disable() }
        subscriptions.clear()
        disposableAuth?.dispose()
    }


    /**
     * Intents either publish a label for the consumer or dispatch messages to the reducer; only
     * LoadStateIntent changes state.
     */
    override fun executeIntent(intent: Intent, getState: () -> ConnectionToClientState) {
        when (intent) {
            is Intent.ConnectIntent -> {
                publish(
                    Label.ConnectionToClientLabel(
                        newCode = intent.newCode
                    )
                )
                return
            }

            // These are two separate messages, so the reducer sees the network flag updated before
            // the input flag. Input is active only when isAuthorized is exactly true; a missing
            // provider gives false.
            Intent.LoadStateIntent -> {
                dispatch(
                    LoadStatusNetworkMessage(
                        isNetworkAvailable = zenroNiaService.clientWindowInterface.model.serverConnectionAvailable
                    )
                )
                dispatch(
                    LoadStateInputMessage(
                        isInputActive = featureProvider?.get()?.loginInterface?.isAuthorized == true
                    )
                )
            }

            Intent.CancelConnectIntent -> {
                // Without an initiator session nothing is published, so a cancel with no session
                // does nothing.
                val session: SessionInfo? = zenroNiaService.clientWindowInterface.model.initiatorSession()
                session?.let {
                    publish(
                        Label.CancelConnectLabel(
                            id = it.id
                        )
                    )
                }
            }

            // Published with no payload; showing the toast is left to whoever consumes the label.
            Intent.ShowToastInformerIntent -> publish(Label.ShowToastInformerLabel)


        }


    }
}
