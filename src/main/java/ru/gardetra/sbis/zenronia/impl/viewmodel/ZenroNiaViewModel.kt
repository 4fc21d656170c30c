package ru.gardetra.sbis.zenronia.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.OnNetworkIdChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnNetworkStatusChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionStateChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.UserInteractionInterface
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService
import ru.gardetra.sbis.zenronia.impl.feature.RemoteConnectionFeature
import ru.gardetra.sbis.zenronia.impl.onboarding.PermissionProcessingState
import ru.gardetra.sbis.zenronia.impl.onboarding.RejectedState
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isReconnectingSession
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereAnySession
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.views.ConnectionId
import zenronia.coroutines.AuthEventsCollector
import zenronia.coroutines.AuthorizationAvailabilityEmitter
import zenronia.coroutines.ClientWindowAccountObserver
import zenronia.coroutines.CompleteSessionEmitter
import zenronia.coroutines.ConnectionIdMapper
import zenronia.coroutines.GetLoginInterfaceLambda
import zenronia.coroutines.NewConnectionOnIo
import zenronia.coroutines.SessionDurationUpdateCoroutine
import zenronia.coroutines.SessionTimerUpdateCoroutine
import zenronia.coroutines.SessionUuidIoLauncher
import zenronia.coroutines.ZenroNiaInitializer
import zenronia.coroutines.ZenroNiaIoLaunchCoroutine
import zenronia.coroutines.emitClientWindowModelCoroutine
import zenronia.coroutines.emitClientWindowModelStateCoroutine
import zenronia.coroutines.emitStateRecordCoroutine
import zenronia.coroutines.emitStatusAndConnectionCoroutine
import zenronia.coroutines.emitStatusCodeCoroutine
import zenronia.coroutines.logoutCoroutine
import zenronia.coroutines.stopConnectionsCoroutine

/**
 * Модель главного экрана ZenroNia (код подключения, сессии, авторизация, разрешения).
 */
class ZenroNiaViewModel(
    private val zenroNiaService: ZenroNiaService,
    val clientWindowInterface: ClientWindowInterface,
    val userInteractionInterface: UserInteractionInterface,
    val zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor,
    private val permissionsService: ZenroNiaPermissionsService,
    val loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>?,
    private val remoteConnectionFeature: RemoteConnectionFeature,
) : ViewModel() {

    val loginInterface: LoginInterface? by lazy(GetLoginInterfaceLambda(this))

    private val subscriptions = mutableListOf<Subscription>()

    val clientWindowModelFlow = MutableStateFlow(clientWindowInterface.model)
    val serverConnectionAvailableFlow = MutableStateFlow(clientWindowModelFlow.value.serverConnectionAvailable)
    val magicNumberFlow = MutableStateFlow(clientWindowModelFlow.value.magicNumber)
    val statusCode = MutableStateFlow(clientWindowModelFlow.value.status)
    val stateRecord = MutableStateFlow(clientWindowModelFlow.value.isRecording)
    val isUserAuthorized = MutableStateFlow<PersonalAccount?>(null)
    val authorizationAvailable = MutableStateFlow(false)
    val isPerformRejectClientButtonClick = MutableSharedFlow<Boolean>()
    val isPerformRejectOperatorButtonClick = MutableSharedFlow<Boolean>()
    val startMediaProjection = MutableSharedFlow<UUID>()
    val startSession = MutableSharedFlow<Unit>()
    val completeSession = MutableSharedFlow<Unit?>()

    /** Секунды с начала переподключения и отформатированное время сессии. */
    val reconnectTimeSource = MutableStateFlow<Long?>(null)
    val elapsedTimeSource = MutableStateFlow<String?>(null)
    var reconnectTimerJob: Job? = null
    var startTimerJob: Job? = null

    val permissionPopupButtonText = MutableStateFlow("")
    val permissionPopupMessageText = MutableStateFlow("")
    private val popupHidden = MutableStateFlow(false)

    val connectionId: StateFlow<ConnectionId> =
        combine(magicNumberFlow, serverConnectionAvailableFlow) { text, available -> ConnectionIdMapper(text, available).map() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ConnectionId.NoConnectionId)
    val printableConnectionId: StateFlow<String> = connectionId
        .map { (it as? ConnectionId.FilledConnectionId)?.printableId.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val isThereAnySession: StateFlow<Boolean> = clientWindowModelFlow
        .map { it.isThereAnySession() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, clientWindowModelFlow.value.isThereAnySession())
    val isReconnectingSession: StateFlow<Boolean> = clientWindowModelFlow
        .map { it.isReconnectingSession }
        .stateIn(viewModelScope, SharingStarted.Eagerly, clientWindowModelFlow.value.isReconnectingSession)
    val isAuthAvailable: StateFlow<Boolean> = authorizationAvailable
    val authAvailabilityStatusHeader: StateFlow<Int> = isThereAnySession
        .map(::authHeader)
        .stateIn(viewModelScope, SharingStarted.Eagerly, authHeader(isThereAnySession.value))
    val showFooterConnectionId: StateFlow<Boolean> =
        combine(isThereAnySession, connectionId) { session, id -> session && id is ConnectionId.FilledConnectionId }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val elapsedTime: StateFlow<String> = elapsedTimeSource
        .map { it.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val permissionPopupContainerVisibility: StateFlow<Boolean> = popupHidden
        .map { !it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private fun authHeader(session: Boolean): Int =
        if (session) R.string.sabyadmn_message_info_authorizide_is_not_available_during_session
        else R.string.sabyadmn_message_info_not_authorizide_if_no_session

    init {
        viewModelScope.launch { ZenroNiaInitializer(this@ZenroNiaViewModel).run() }
        viewModelScope.launch { AuthorizationAvailabilityEmitter(this@ZenroNiaViewModel).emit() }
        viewModelScope.launch { ClientWindowAccountObserver(this@ZenroNiaViewModel).observe() }
        viewModelScope.launch { AuthEventsCollector(this@ZenroNiaViewModel).collect() }
        viewModelScope.launch {
            clientWindowModelFlow.collect { model ->
                if (model.isThereAnySession() && startTimerJob?.isActive != true) {
                    startTimerJob = launchTicker { with(SessionTimerUpdateCoroutine()) { run() } }
                }
                if (model.isReconnectingSession && reconnectTimerJob?.isActive != true) {
                    reconnectTimerJob = launchTicker { with(SessionDurationUpdateCoroutine()) { run() } }
                }
            }
        }
    }

    private fun launchTicker(tick: () -> Unit): Job = viewModelScope.launch {
        while (isActive) {
            tick()
            delay(1000)
        }
    }

    /** Подписка на события сервиса и первичное чтение модели. */
    suspend fun initZenroNiaService() {
        withContext(Dispatchers.IO) {
            subscriptions += clientWindowInterface.onSessionStateChange().subscribe(
                object : OnSessionStateChangeCallback("ZenroNiaViewModel-OnSessionStateChangeCallback") {
                    override fun onEvent(model: ClientWindowModel) {
                        viewModelScope.launch {
                            emitClientWindowModelStateCoroutine(this@ZenroNiaViewModel, model)
                            emitStateRecordCoroutine(this@ZenroNiaViewModel, model.isRecording)
                        }
                    }
                })
            subscriptions += clientWindowInterface.onNetworkIdChange().subscribe(
                object : OnNetworkIdChangeCallback("ZenroNiaViewModel-OnNetworkIdChangeCallback") {
                    override fun onEvent(id: String?) {
                        viewModelScope.launch { emitStatusAndConnectionCoroutine(this@ZenroNiaViewModel, id.orEmpty()) }
                    }
                })
            subscriptions += clientWindowInterface.onNetworkStatusChange().subscribe(
                object : OnNetworkStatusChangeCallback("ZenroNiaViewModel-OnNetworkStatusChangeCallback") {
                    override fun onEvent(status: String) {
                        viewModelScope.launch { emitStatusCodeCoroutine(this@ZenroNiaViewModel, status) }
                    }
                })
        }
        emitClientWindowModelCoroutine(this)
    }

    fun updateIdClickHandler() = userInteractionInterface.updateIdClicked()

    fun performUpdateIdButtonClick() {
        viewModelScope.launch { with(ZenroNiaIoLaunchCoroutine()) { run() } }
    }

    fun performNewConnectionButtonClick(connectionId: UUID? = null) {
        viewModelScope.launch(block = NewConnectionOnIo(this))
    }

    fun performNewConnectionButtonClick() = performNewConnectionButtonClick(null)

    fun performRejectButtonClick(connectionId: UUID) {
        viewModelScope.launch(block = SessionUuidIoLauncher(this, connectionId))
    }

    fun performRejectButtonClick() {
        viewModelScope.launch { isPerformRejectClientButtonClick.emit(true) }
    }

    fun performCompleteButtonClick() {
        viewModelScope.launch(block = CompleteSessionEmitter(this))
    }

    fun performCompleteAllButtonClick() {
        viewModelScope.launch(Dispatchers.IO) { stopConnectionsCoroutine(this@ZenroNiaViewModel, null) }
    }

    /** Завершить сессию [connectionId] (null - все сессии) после подтверждения в диалоге. */
    fun performComplete(connectionId: UUID?) {
        viewModelScope.launch(Dispatchers.IO) { stopConnectionsCoroutine(this@ZenroNiaViewModel, connectionId) }
    }

    fun performFragmentMainClick() = hidePopup()

    fun performButtonSignOutClick() {
        viewModelScope.launch { logoutCoroutine(this@ZenroNiaViewModel) }
    }

    /** Скрыть всплывающую подсказку о разрешениях. */
    fun hidePopup(hidden: Boolean = true) {
        popupHidden.value = hidden
    }

    suspend fun allowPermission(permission: Permission) = permissionsService.allowPermission(permission)

    suspend fun allowAllPermissions() = permissionsService.allowAllPermissions()

    suspend fun logout() = withContext(Dispatchers.IO) { loginInterface?.startLoginActivity(true) }

    /** Первая сессия подключения для прежнего главного экрана (ZenroNiaMainFragment) или null, если сессий нет. */
    @Suppress("DEPRECATION")
    val connectionViewModel: ConnectionViewModel?
        get() = clientWindowModelFlow.value.sessionStates.entries.firstOrNull()?.let { (id, info) ->
            ConnectionViewModel(
                id, info.state,
                performNewConnectionButtonClick = { performNewConnectionButtonClick(id) },
                performRejectButtonClick = { performRejectButtonClick(id) },
                performCompleteButtonClick = { performComplete(id) },
                performCompleteAllButtonClick = ::performCompleteAllButtonClick,
            )
        }

    /** Идёт выдача разрешений онбординга: запросы разрешений выполняются. */
    internal val permissionProcessingState = MutableStateFlow<PermissionProcessingState>(PermissionProcessingState.InProgress)

    /** Отказы в разрешениях, о которых экран онбординга сообщает пользователю. */
    internal val rejectedState = MutableSharedFlow<RejectedState>()

    /** Пояснение к специальным возможностям закрыто: открывается их системный экран. */
    fun openAccessibilityDialog() = PermissionRequests.request(Permission.AccessibilityPermission)

    override fun onCleared() {
        super.onCleared()
        subscriptions.onEach(Subscription::disable).clear()
    }

    companion object {
        @JvmStatic
        fun `_access$performCompleteAllButtonClick`(viewModel: ZenroNiaViewModel) =
            viewModel.performCompleteAllButtonClick()
    }
}
