/*
 * Executor of the major fragment store: it turns store actions and UI intents into reducer
 * messages through dispatch and into one-off labels through publish. Most actions just forward to
 * the matching intent, so each piece of logic has a single home. Longer work runs in coroutines on
 * the executor scope, or in helper objects that receive the executor itself. The executor keeps
 * shared state between calls: the service subscriptions, the authorization subscription and the
 * flag for the WelriTec label. It releases the service subscriptions and the authorization
 * subscription in dispose.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import android.app.Application
import adapters.ConsumerAdapter
import callbacks.ExecutorCallback
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.mobile.zenronia.generated.UserInteractionInterface
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereAnySession
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereSessionInProgress
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import app.zenronia.majorfragment.MajorFragmentMessage
import app.zenronia.majorfragment.LoginInterfaceProvider
import app.zenronia.majorfragment.loadOperators
import app.zenronia.majorfragment.updateConnectionStatus
import app.zenronia.majorfragment.loadDeviceButtonsState
import app.zenronia.majorfragment.showOvzPermissionCheck

/**
 * Исполнитель, берущий намерения, выполняющий бизнес-логику
 * и диспатчащий сообщения, которые затем использует редьюсер для изменения состояния
 */
internal class MajorFragmentExecutor(
    val application: Application,
    val permissionsService: ZenroNiaPermissionsService,
    val zenroNiaService: ZenroNiaService,
    val featureProvider: FeatureProvider<LoginInterface.Provider>?,
    val userInteractionInterface: UserInteractionInterface,
) : CoroutineExecutor<
    MajorFragmentStore.Intent,
    MajorFragmentStore.Action,
    MajorFragmentStore.MajorFragmentState,
    MajorFragmentMessage,
    MajorFragmentStore.Label
    >() {

    /** Подписка на события авторизации. */
    private var authSubscription: Disposable? = null
    // Resolved lazily on first access. Every use goes through a safe call, so a null interface
    // leaves the authorization subscription unset and makes both authorized checks fall through to
    // the unauthorized toast.
    val loginInterface: LoginInterface? by lazy(LoginInterfaceProvider(this))

    // Filled by SubscribeAdminServiceCallbacksAction and emptied only in dispose, which disables
    // each entry. Running that action twice adds a second pair of subscriptions.
    private val subscriptions = arrayListOf<Subscription>()
    internal var reconnectJob: Job? = null

    // Limits the WelriTec label to once per period in which the acceptor connection list is
    // non-empty. The ShowWelriTecIntent branch resets it when that list becomes empty.
    private var welriTecShown = false

    // Maps each store action either to an intent or to a coroutine on scope. Actions that only
    // forward an intent do no work of their own, so any behaviour change belongs in executeIntent.
    override fun executeAction(
        action: MajorFragmentStore.Action,
        getState: () -> MajorFragmentStore.MajorFragmentState
    ) {
        with(action) {
            when (this) {
                LoadStatusConnectionAction -> loadStatusConnection()
                GetCurrentStatesAction ->
                    scope.launch { SessionsStateUpdater(this@MajorFragmentExecutor)() }
                LoadCurrentPermissionsAction -> {
                    executeIntent(MajorFragmentStore.Intent.LoadCurrentPermissionsIntent)
                }
                ShowPermissionPopupAction -> {
                    executeIntent(MajorFragmentStore.Intent.ShowPermissionPopupIntent)
                }
                HidePermissionPopupAction -> {
                    executeIntent(MajorFragmentStore.Intent.HidePermissionPopupIntent)
                }
                LoginLogoutUserAction -> {
                    scope.launch {
                        loadDeviceButtonsState()
                    }
                }
                LoadStateVisibilityHistoryConnectionsAction -> {
                    executeIntent(
                        MajorFragmentStore.Intent.LoadStateVisibilityHistoryConnectionsIntent
                    )
                }
                LoadStateVisibilityDevicesHistoryAction -> {
                    executeIntent(
                        MajorFragmentStore.Intent.LoadStateVisibilityDevicesHistoryIntent
                    )
                }
                LoadStateVisibilityInputFieldAction -> {
                    executeIntent(
                        MajorFragmentStore.Intent.LoadStateVisibilityInputFieldIntent
                    )
                }
                SubscribeAdminServiceCallbacksAction -> {
                    // Both callbacks get the executor, and their Subscription handles go into the
                    // list so that dispose can disable them.
                    subscriptions += zenroNiaService
                        .clientWindowInterface
                        .onNetworkIdChange()
                        .subscribe(NetworkIdChangeCallback(this@MajorFragmentExecutor))

                    subscriptions += zenroNiaService
                        .clientWindowInterface
                        .onSessionStateChange()
                        .subscribe(SessionStateChangeCallback(this@MajorFragmentExecutor))
                }
                SubscribeAuthorizationEventsAction -> {
                    // The two integer arguments are passed through as they stand. If
                    // loginInterface is null, the safe calls store null here.
                    authSubscription = loginInterface?.getEventsObservable()?.subscribe(
                        ConsumerAdapter(ExecutorCallback(this@MajorFragmentExecutor, 3), 14)
                    )
                }
                UpdateListOperatorsAction -> {
                    scope.launch { loadOperators() }
                }
                UnauthorizedUserButtonStateAction -> {
                    // The flag is the negation of isThereAnySession, so the button is visible only
                    // when the model holds no session at all. The intent handler below then
                    // dispatches only if this differs from the current state.
                    executeIntent(
                        MajorFragmentStore.Intent.UnauthorizedUserButtonStateIntent(
                            isVisible = !zenroNiaService.clientWindowInterface.model.isThereAnySession()
                        )
                    )
                }
            }
        }
    }

    override fun executeIntent(
        intent: MajorFragmentStore.Intent,
        getState: () -> MajorFragmentStore.MajorFragmentState
    ) {
        with(intent) {
            when (this) {
                is MajorFragmentStore.Intent.LoadStateVisibilityInputFieldIntent -> {
                    // This branch and the next two follow one pattern: read the stored flag, read
                    // the matching setting, and dispatch only on a mismatch. For example, a stored
                    // false with a setting of true dispatches a message carrying true, while true
                    // and true dispatch nothing, which avoids redundant reductions.
                    val visibilityInputField = getState().visibilityInputField
                    val showInitiatorConnectionWindow =
                        zenroNiaService.settings.showInitiatorConnectionWindow
                    if (visibilityInputField != showInitiatorConnectionWindow) {
                        dispatch(
                            Message.LoadStateVisibilityInputFieldMessage(
                                visibilityInputField = showInitiatorConnectionWindow
                            )
                        )
                    }
                }
                is MajorFragmentStore.Intent.LoadStateVisibilityDevicesHistoryIntent -> {
                    val visibilityDevicesHistory = getState().visibilityDevicesHistory
                    val showWorkplaces = zenroNiaService.settings.showWorkplaces
                    if (visibilityDevicesHistory != showWorkplaces) {
                        dispatch(
                            Message.LoadStateVisibilityDevicesHistoryMessage(
                                visibilityDevicesHistory = showWorkplaces
                            )
                        )
                    }
                }
                is MajorFragmentStore.Intent.LoadStateVisibilityHistoryConnectionsIntent -> {
                    val visibilityHistoryConnections = getState().visibilityHistoryConnections
                    val showConnectionHistory = zenroNiaService.settings.showConnectionHistory
                    if (visibilityHistoryConnections != showConnectionHistory) {
                        dispatch(
                            Message.LoadStateVisibilityHistoryConnectionsMessage(
                                visibilityHistoryConnections = showConnectionHistory
                            )
                        )
                    }
                }
                is MajorFragmentStore.Intent.OpenKnowledgeBaseIntent -> {
                    publish(MajorFragmentStore.Label.OpenKnowledgeBaseLabel)
                }
                is MajorFragmentStore.Intent.OpenConnectionsHistoryIntent -> {
                    // A null interface makes the comparison with true fail, so that case is
                    // treated as unauthorized and gets the toast label.
                    if (loginInterface?.isAuthorized == true) {
                        publish(MajorFragmentStore.Label.OpenConnectionsHistoryLabel)
                    } else {
                        publish(
                            MajorFragmentStore.Label.ShowToastInformerUnauthorizedUserLabel
                        )
                    }
                }
                is MajorFragmentStore.Intent.OpenWorkingDevicesIntent -> {
                    if (loginInterface?.isAuthorized == true) {
                        publish(MajorFragmentStore.Label.OpenWorkingDevicesLabel)
                    } else {
                        publish(
                            MajorFragmentStore.Label.ShowToastInformerUnauthorizedUserLabel
                        )
                    }
                }
                is MajorFragmentStore.Intent.AuthClickedIntent,
                MajorFragmentStore.Intent.AccountClickedIntent -> {
                    // Both intents share one handler. It runs on Dispatchers.IO instead of the
                    // scope's own dispatcher, and the executor is handed to the check.
                    scope.launch(Dispatchers.IO) {
                        AuthorizationCheck(this@MajorFragmentExecutor)()
                    }
                }
                is MajorFragmentStore.Intent.MenuIntent -> {
                    publish(MajorFragmentStore.Label.SettingsLabel)
                }
                is MajorFragmentStore.Intent.ShowPermissionPopupIntent -> {
                    scope.launch { PermissionPopupLoader(this@MajorFragmentExecutor)() }
                }
                is MajorFragmentStore.Intent.HidePermissionPopupIntent -> {
                    // Hiding is synchronous: it dispatches false directly, whereas showing goes
                    // through the loader coroutine.
                    dispatch(Message.ShowPermissionPopupMessage(false))
                }
                is MajorFragmentStore.Intent.OpenOnboardingIntent -> scope.launch {
                    OnboardingPermissionFlow(this@MajorFragmentExecutor)()
                }
                is MajorFragmentStore.Intent.OpenOperatorsConnectionIntent ->
                    publish(MajorFragmentStore.Label.OpenOperatorsConnectionLabel)
                is MajorFragmentStore.Intent.CancelReconnectIntent -> userInteractionInterface.stopConnections(
                    arrayListOf()
                )
                is MajorFragmentStore.Intent.ShowWelriTecIntent -> {
                    val model = zenroNiaService.clientWindowInterface.model

                    // For example: the flag is false, the list has one entry and no session is in
                    // progress, so the label is published and the flag becomes true. Later intents
                    // publish nothing until the list is seen empty, which resets the flag and
                    // allows one more label.
                    if (!welriTecShown &&
                        model.acceptorConnectionInfoList.isNotEmpty() &&
                        !model.isThereSessionInProgress()
                    ) {
                        publish(MajorFragmentStore.Label.ShowWelriTecLabel)
                        welriTecShown = true
                    }

                    // This runs after the publish check. An empty list never publishes, so the
                    // reset can't undo a label sent during the same call.
                    if (model.acceptorConnectionInfoList.isEmpty()) {
                        welriTecShown = false
                    }
                }
                is MajorFragmentStore.Intent.ShowServerStateIntent -> scope.launch {
                    LoadServerStateFlow(this@MajorFragmentExecutor)()
                }
                is MajorFragmentStore.Intent.LoadCurrentPermissionsIntent -> scope.launch {
                    showOvzPermissionCheck()
                }
                is MajorFragmentStore.Intent.UpdateSessionsStateIntent -> {
                    // The right-hand side is the intent's property, reached through the with
                    // receiver. The local keeps it apart from the store's list read on the next
                    // line.
                    val activeStates = activeStates
                    // Sample: a stored list with one session not in progress plus an incoming list
                    // with one SESSION_IN_PROGRESS publishes MinimizeLabel. An empty stored list
                    // does not, and neither does a stored list that already holds a session in
                    // progress.
                    val stateActiveStates = getState().activeStates
                    // Если в новых состояниях есть сессия в процессе,
                    if (activeStates.any { it.state == SessionState.SESSION_IN_PROGRESS }
                        // в текущем состоянии есть сессии
                        && stateActiveStates.isNotEmpty()
                        // и ни одна из них не находится в процессе,
                        && stateActiveStates.none { it.state == SessionState.SESSION_IN_PROGRESS }
                    ) {
                        // сворачиваемся.
                        publish(MajorFragmentStore.Label.MinimizeLabel)
                    }
                    // Dispatched on every call, whether or not the minimize label was published,
                    // so the state always ends up holding the incoming list.
                    dispatch(
                        Message.UpdateSessionsStateMessage(activeStates)
                    )
                }
                is MajorFragmentStore.Intent.UnauthorizedUserButtonStateIntent -> {
                    val state = getState()
                    val unauthorizedUserButtonState = state.unauthorizedUserButtonState
                    // Dispatches only on a change. If the stored value already equals isVisible,
                    // nothing reaches the reducer.
                    if (unauthorizedUserButtonState != isVisible) {
                        dispatch(
                            Message.UnauthorizedUserButtonStateMessage(isVisible)
                        )
                    }
                }
            }
        }
    }

    /** Область корутин исполнителя, используемая обработчиками вне исполнителя. */
    internal val executorScope: CoroutineScope
        get() = scope

    /**
     * Загрузка статуса подключения.
     */
    fun loadStatusConnection() {
        // Public entry to the same coroutine that LoadStatusConnectionAction starts, so code
        // holding the executor can trigger it directly.
        scope.launch { updateConnectionStatus() }
    }

    override fun dispose() {
        // super.dispose runs first. For the coroutine executor this cancels scope, so launched
        // work such as the popup loader or the authorization check is cancelled before the
        // callbacks are released.
        super.dispose()
        subscriptions.forEach(Subscription::disable)
        // Clearing after disabling means a second dispose finds an empty list instead of disabling
        // the same subscriptions again.
        subscriptions.clear()
        authSubscription?.dispose()
    }
}
