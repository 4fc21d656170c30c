/*
 * Acts as the state holder behind the ZenroNia host screen and turns outside callbacks into flows
 * the host collects. In init it subscribes to the service's session-state callback and, when a
 * login provider exists, to login events, and each event is re-emitted from viewModelScope as a
 * main-screen, login or translation signal. start() then reads the service config to choose
 * between the login and main screens. The blur flag comes from isAnimated() on explicit triggers
 * and on settings changes. onCleared disables every session subscription and disposes the login
 * subscription.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionStateChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.feature.RemoteConnectionFeature
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereActiveInitiatorSession
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereAnySession
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.verification_decl.login.LoginEvent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider

/**
 * Hosts ZenroNia navigation: picks the start screen and turns session, login and config state
 * into one-shot screen events.
 */
internal class ZenroNiaHostViewModel @AssistedInject constructor(
    zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor,
    private val zenroNiaService: ZenroNiaService,
    private val remoteConnectionFeature: RemoteConnectionFeature,
    loginInterface: FeatureProvider<LoginInterface.Provider>? = null,
    @Assisted private val devicePerformanceProvider: DevicePerformanceProvider,
    @Assisted private val disableAnimation: Boolean
) : ViewModel() {

    /**
     * Kept as a property because showBlurShapes and isAnimated() read it after construction.
     */
    private val settingsInteractor = zenroNiaSettingsInteractor

    /**
     * These shared flows have no replay or buffer, so an emit with no collector is dropped, and an
     * emit with collectors suspends until each has taken the value.
     */
    val showMainScreen = MutableSharedFlow<Unit>()
    val showLoginScreen = MutableSharedFlow<Boolean>()
    private var loginEventsDisposable: Disposable? = null

    internal val blurShapesTrigger = MutableSharedFlow<Boolean>()
    /**
     * Each settings change is mapped through the suspending isAnimated(), so the host sees the
     * same recomputed flag whether the change came from settings or from setInteractive().
     */
    val showBlurShapes: Flow<Boolean> =
        merge(blurShapesTrigger, settingsInteractor.onSettingsChanged().map { isAnimated() })
    private val subscriptions = mutableListOf<Subscription>()

    private val clientWindowInterfaceLazy = lazy { zenroNiaService.clientWindowInterface }
    internal val clientWindowInterface get() = clientWindowInterfaceLazy.value

    /**
     * Read once at construction, so the start destination reflects only the sessions that existed
     * when the view model was created.
     */
    val skipOnboarding = MutableStateFlow(zenroNiaService.clientWindowInterface.model.isThereAnySession())
    val skipWhatsNew = MutableSharedFlow<Unit>()
    /**
     * As a StateFlow it holds its latest value, so a collector that arrives after a session began
     * still gets true at once.
     */
    val showTranslationAsOperator =
        MutableStateFlow(clientWindowInterfaceLazy.value.model.isThereActiveInitiatorSession)
    val showProjectionPermission = MutableSharedFlow<Unit>()

    /**
     * Computed on first read of startDestination, after skipOnboarding is set; with any session
     * present it is the main fragment, otherwise the onboarding tour.
     */
    private val startDestinationLazy = lazy { MutableStateFlow(defineStartDestination()) }
    val startDestination: MutableStateFlow<Int> get() = startDestinationLazy.value
    private val pendingEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** Screen events the host fragment turns into navigation. */
    val openLogin: Flow<Boolean> get() = showLoginScreen.filter { it }
    /**
     * Only true values pass, so clearing the flag never triggers navigation.
     */
    val openTranslation: Flow<Boolean> get() = showTranslationAsOperator.filter { it }
    val openSettings = MutableSharedFlow<Unit>()
    val openWhatsNew = MutableSharedFlow<Unit>()
    val closeScreen = MutableSharedFlow<Unit>()
    val rotateScreen = MutableSharedFlow<Unit>()
    val requestPermissions = MutableSharedFlow<RequestPermissionMode>()
    val isOnboardingRequired = MutableStateFlow(false)

    init {
        subscriptions.add(clientWindowInterfaceLazy.value.onSessionStateChange().subscribe(
            object : OnSessionStateChangeCallback("ZenroNiaHostViewModel-OnSessionStateChangeCallback") {
                override fun onEvent(model: ClientWindowModel) {
                    // A termination in any session is enough, even if others are still active.
                    if (model.sessionStates.values.any { it.state == SessionState.SESSION_TERMINATED }) {
                        viewModelScope.launch { showMainScreen.emit(Unit) }
                    }
                    // Any event without an active initiator session also leads to the main screen,
                    // and clears the flag so that the next session by code opens the translation again.
                    if (model.isThereActiveInitiatorSession) {
                        viewModelScope.launch {
                            showTranslationAsOperator.emit(true)
                        }
                    } else viewModelScope.launch {
                        showTranslationAsOperator.emit(false)
                        showMainScreen.emit(Unit)
                    }
                }
            }
        ))
        // With no provider, or a provider that yields null, no login events are observed and
        // loginEventsDisposable stays null.
        loginInterface?.get()?.let { provider ->
            loginEventsDisposable = provider.loginInterface.getEventsObservable().subscribe { event ->
                viewModelScope.launch {
                    when (event) {
                        is LoginEvent.SwitchToZenroNiaRequested -> {
                            remoteConnectionFeature.switchConnectionState()
                            showMainScreen.emit(Unit)
                        }
                        is LoginEvent.AuthorizedAsZenroNiaChanged -> {
                            // Inverted, so authorizedAsZenroNia false emits true and opens login,
                            // while true emits false, which openLogin filters out.
                            showLoginScreen.emit(!event.authorizedAsZenroNia)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Runs once the host's collectors are set up: the config check's screen event would be lost
     * before that.
     */
    suspend fun start() {
        run {
            val config = zenroNiaService.config
            // Full access is granted only when isUserAdmin is exactly "1"; a null config gives
            // false.
            zenroNiaService.allowFullAccess = config?.isUserAdmin == "1"
            // A null config or a null allowedAllies makes this false. For example, allowedAllies
            // ["a","b"] with currentAlly "b" gives true and leads to the main screen.
            val isConfigAlliesAllowedToConnect = config?.allowedAllies?.contains(config.currentAlly) == true
            // The login screen appears only when neither the config allows the current ally nor
            // the service allows all allies; the connection state is switched first.
            if (!isConfigAlliesAllowedToConnect && !zenroNiaService.isAllAlliesAllowed()) {
                remoteConnectionFeature.switchConnectionState()
                showLoginScreen.emit(true)
            } else showMainScreen.emit(Unit)
        }
    }

    /** The host screen came to the front: the core keeps the session screens in line with the sessions. */
    fun onResume() {
        zenroNiaService.synchronizeRemoteSessionUI(true)
    }

    fun onStop() {
        // Counterpart of onResume, so synchronization stays on only while the host is visible.
        zenroNiaService.synchronizeRemoteSessionUI(false)
    }

    /** What's new was not shown: the host goes on as after it. */
    suspend fun onWhatsNewSkipped() {
        // Suspends in the caller until collectors have taken the event, unlike
        // setNeedReopenSideMenu, which launches it.
        skipWhatsNew.emit(Unit)
    }

    /** What's new was closed: the host returns to its navigation. */
    fun setNeedReopenSideMenu() {
        viewModelScope.launch { skipWhatsNew.emit(Unit) }
    }

    /** Permissions changed: the dashboard's effects are recomputed. */
    fun onPermissionsChanged() {
        setInteractive()
    }

    private fun defineStartDestination(): Int = when {
        skipOnboarding.value -> R.id.zenroNiaMainFragment
        else -> R.id.zenroniaOnboardingTourFragment
    }

    /** Animation is off when disabled explicitly; otherwise settings decide, falling back to device performance. */
    internal suspend fun isAnimated(): Boolean {
        if (disableAnimation) {
            return false
        }
        // A null settings object or a null dynamicBacklight falls back to device performance. For
        // example, with no setting on a low-performance device the result is false.
        return settingsInteractor.getSettings()?.dynamicBacklight
            ?: !devicePerformanceProvider.isLowPerformanceDevice()
    }

    /** Логирование текущего экрана. */
    fun logCurrentDestination(destination: String) {
        viewModelScope.launch {
            remoteConnectionFeature.logCurrentDestination(destination)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // onEach disables every subscription before the list is emptied.
        subscriptions.onEach(Subscription::disable).clear()
        loginEventsDisposable?.dispose()
    }

    fun setInteractive() {
        viewModelScope.launch {
            // The flag is computed and emitted inside the launched coroutine, so a call from any
            // thread returns at once.
            blurShapesTrigger.emit(isAnimated())
        }
    }
}
