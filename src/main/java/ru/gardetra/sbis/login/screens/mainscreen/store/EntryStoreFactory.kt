/*
 * Builds the MVIKotlin store behind the entry screen and the executor that turns its intents into
 * work. create picks the starting tab and camera flag, restores any saved state, and starts the
 * store with an Initialize action. The executor handles that action once, then handles each Intent
 * by dispatching Msg values to StateReducer, publishing Labels to the view, or handing the work to
 * delegates and handler objects launched in the store's scope. Those helpers reach the executor's
 * protected scope, dispatch and publish through storeScope, dispatchMsg and publishLabel.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import android.app.Application
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.DemoDelegate
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.ExecDelegate
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository
import ru.gardetra.sbis.login.utils.hasCameras
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.network_native.httpclient.Server
import javax.inject.Inject

/**
 * Holds one injected ExecutorImpl; the executorFactory passed in create is a reference to that
 * property, so it returns this same instance on every call.
 */
internal class EntryStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val executor: ExecutorImpl,
    private val app: Application,
    private val config: AuthConfig
) {

    /**
     * The camera flag and tab are computed here and go both into the fallback initial state and
     * into the Initialize action, so the bootstrap message uses fresh values even when the state
     * itself is restored.
     */
    fun create(stateKeeper: StateKeeper): EntryStore {
        val hasCamera = app.hasCameras()
        // With registrationButtonVisible true the store starts on ENTRY_TAB; with it false it
        // starts on NONE_TAB.
        val selectedTab = if (config.registrationButtonVisible) {
            EntryStore.SelectedTab.ENTRY_TAB
        } else {
            EntryStore.SelectedTab.NONE_TAB
        }
        val initialState = EntryStore.State(tab = selectedTab, hasCamera = hasCamera)
        // The saved state, if any, replaces the initial one and is registered to be saved again.
        val stateKey = EntryStore.State::class.toString()
        // autoInit = true makes the store initialize on creation, so the bootstrapper's Initialize
        // reaches executeAction before create returns.
        val store = AndroidStoreFactory(storeFactory).create(
            name = "EntryStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, EntryStore.State::class) ?: initialState,
            bootstrapper = SimpleBootstrapper(Initialize(selectedTab, hasCamera = hasCamera)),
            executorFactory = ::executor,
            reducer = StateReducer(app),
        )
        // Registered after the store exists, so the lambda reads whatever state the store holds at
        // save time rather than the initial one.
        stateKeeper.register(stateKey) { store.state }
        // The anonymous object forwards every Store member to the created store and only adds the
        // EntryStore type.
        return object : EntryStore, Store<EntryStore.Intent, EntryStore.State, EntryStore.Label> by store {}
    }

    /**
     * authProcedure and regProcedure are plain constructor parameters used only to build
     * requestDelegate; the internal properties are exposed so the delegates and handler objects
     * can read them.
     */
    internal class ExecutorImpl @Inject constructor(
        internal val app: Application,
        authProcedure: AuthProcedureV2,
        regProcedure: RegistrationProcedure,
        internal val dispatchers: DispatcherProvider,
        internal val config: AuthConfig,
        internal val dependency: AuthDependency,
        internal val hostInteractor: HostInteractor,
        internal val clickManager: ClickThresholdManager,
        internal val validator: Validator,
        internal val autoTestManager: LoginExtrasManager?,
        internal val ssoRepository: SsoRepository,
        internal val args: EntryScreenArgs,
    ) : CoroutineExecutor<EntryStore.Intent, Initialize, EntryStore.State, Msg, EntryStore.Label>() {

        /**
         * Built lazily, on first use from executeAction or executeIntent, so the executor is
         * already attached to the store when dispatch, publish and scope are captured.
         * requestDelegate, demoDelegate and hostDelegate all go through this delegate.
         */
        internal val delegate: ExecDelegate by lazy(ExecDelegateFactory(this))

        /**
         * Built on first access, like the other delegates, with both procedures and this executor.
         */
        internal val requestDelegate: RequestDelegate by lazy(RequestDelegateFactory(authProcedure, regProcedure, this))

        private val demoDelegate: DemoDelegate by lazy(DemoDelegateFactory(this))

        internal val hostDelegate: HostDelegate by lazy(HostDelegateFactory(this))

        /** The store's scope, dispatch and publish are protected in CoroutineExecutor; the delegate gets them through these. */
        internal val storeScope: CoroutineScope get() = scope

        /**
         * Wrapper so helpers outside this class can send messages to the reducer.
         */
        internal fun dispatchMsg(message: Msg) = dispatch(message)

        /**
         * Wrapper so helpers outside this class can send one-off events to the view.
         */
        internal fun publishLabel(label: EntryStore.Label) = publish(label)

        /**
         * Does nothing when autoTestManager is null. Each notification from the Rx stream goes to
         * a new AutoTestStandHandler. Because catch ends the flow, the first error is shown
         * through ErrorToastHandler and later notifications are no longer handled. The collection
         * lives as long as the store's scope.
         */
        internal fun observeAutoTests() {
            autoTestManager?.observe()
                ?.asFlow()
                ?.onEach { notification -> AutoTestStandHandler(this)(notification) }
                ?.catch { ErrorToastHandler(this@ExecutorImpl)(it) }
                ?.launchIn(scope)
        }

        /**
         * The QR scanner flag needs a camera, a non-null barcodeReaderFeature and
         * config.allowQrCodeRegistration all together. For example, a camera and the feature with
         * allowQrCodeRegistration false gives false.
         */
        override fun executeAction(action: Initialize, getState: () -> EntryStore.State) {
            val hasFeatureDemo = dependency.barcodeReaderFeature != null
            val qrCodeScannerVisible = action.hasCamera && hasFeatureDemo && config.allowQrCodeRegistration
            dispatch(
                Msg.InitMessage(
                    initTab = action.initTab,
                    config = config,
                    isBarcodeFeatureAvailable = qrCodeScannerVisible,
                    entryArgs = args,
                )
            )
            // Runs after InitMessage, so the reducer has already applied the initial config when
            // host setup starts.
            hostDelegate.initialize(AutoCallStep(this))

            // The three checks run as separate coroutines, so their messages may reach the reducer
            // in any order.
            scope.launch {
                CheckBigSsoButton(this@ExecutorImpl)()
            }
            scope.launch {
                CheckPinUsers(this@ExecutorImpl)()
            }

            scope.launch {
                UpdateDebugViewsAction(this@ExecutorImpl)()
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> EntryStore.State) {
            when (intent) {
                is Intent.TabSelected -> {
                    // The label carries true for every tab except REG_TAB, so ENTRY_TAB and
                    // NONE_TAB give true and REG_TAB gives false. It is published before the tab
                    // change is dispatched.
                    publish(EntryStore.Label.TabSelected(intent.tab != EntryStore.SelectedTab.REG_TAB))
                    dispatch(Msg.TabSelected(intent.tab))
                }
                Intent.AuthByDemo -> {
                    demoDelegate.runDemoOrLangSelection()
                }
                is Intent.OnDemoLangSelected -> {
                    demoDelegate.onDemoLangSelected(intent.lang)
                }
                is EntryStore.Intent.AuthByLoginPassword -> {
                    requestDelegate.authByLoginPassword(intent.login, intent.password)
                }
                is EntryStore.Intent.FirstEntryButtonClicked -> {
                    requestDelegate.defineNextStep(intent.loginOrPhone)
                }
                EntryStore.Intent.OnRootClicked -> clickManager.click()
                // The tab in the current state decides the path: registration begins with output
                // built from the state, while any other tab logs in with confirmation.
                Intent.AgreementGiven -> {
                    if (getState().tab == EntryStore.SelectedTab.REG_TAB) {
                        val output = getState().createRegOutput()
                        requestDelegate.regBegin(output)
                    } else {
                        requestDelegate.loginWithConfirmation()
                    }
                }
                EntryStore.Intent.ShowPassword -> {
                    // Dispatches ShowPassword with true, then publishes ShowKeyboardOnPassword so
                    // the view moves input to the password field.
                    dispatch(Msg.ShowPassword(true))
                    publish(EntryStore.Label.ShowKeyboardOnPassword)
                }
                // These intents are accepted and ignored.
                EntryStore.Intent.StandMenuShown, EntryStore.Intent.QrButtonClicked -> {
                 // noop
                }
                EntryStore.Intent.OnBackClicked -> {
                    // The screen arguments decide where back leads: BackToSharedUsers when
                    // isWithBackArrow is set, otherwise ShowLockScreen.
                    if (args.isWithBackArrow) {
                        publish(EntryStore.Label.BackToSharedUsers)
                    } else {
                        publish(EntryStore.Label.ShowLockScreen)
                    }
                }
                EntryStore.Intent.KeyboardHidden -> {
                 // noop
                }
                is Intent.RegClicked -> {
                    requestDelegate.validateRegInput(intent)
                }
                is EntryStore.Intent.OnFlashCallResult -> {
                    requestDelegate.onFlashCallResult(intent.result)
                }
                EntryStore.Intent.SsoClicked -> {
                    // The action gets getState rather than a snapshot, so it reads the state
                    // current when it runs.
                    scope.launch {
                        LaunchSsoAction(
                            executor = this@ExecutorImpl,
                            stateProvider = getState,
                        )()
                    }
                }
                EntryStore.Intent.ForgotPasswordClicked -> {
                 // noop
                }
                is EntryStore.Intent.CredentialsChanged -> {
                    // Each change launches its own coroutine; earlier ones are not cancelled here.
                    scope.launch {
                        CredentialsChangedHandler(
                            executor = this@ExecutorImpl,
                            intent = intent,
                            stateProvider = getState,
                        )()
                    }
                }
                is EntryStore.Intent.RegCredentialsChanged -> {
                    // Stored without checks; the registration fields are checked only on
                    // RegClicked, through validateRegInput.
                    dispatch(Msg.RegCredentialsChanged(intent.fio, intent.phoneOrEmail))
                }
                is EntryStore.Intent.StandSelected -> {
                    hostDelegate.setHost(intent.host, intent.domain)
                }
                is EntryStore.Intent.QrCodeScanned -> {
                    scope.launch {
                        QrCodeScannedHandler(intent, this@ExecutorImpl)()
                    }
                }
                is EntryStore.Intent.SetupCustomHost -> {
                    hostDelegate.setCustomHost(intent.url)
                }
                is EntryStore.Intent.OnSingleSsoAuthorized -> {
                    // A null result ends handling with no message or label.
                    val result = intent.result ?: return
                    requestDelegate.authBySsoProvider(result)
                }
                is Intent.OnSocialResult -> {
                    // On REG_TAB the social data starts registration through
                    // EntryRegOutput.createVeldeNix; on any other tab it is used to authorize.
                    if (getState().tab == EntryStore.SelectedTab.REG_TAB) {
                        val output = EntryRegOutput.createVeldeNix(intent.data)
                        requestDelegate.regBegin(output)
                    } else {
                        requestDelegate.authByVeldeNix(intent.data)
                    }
                }
                is EntryStore.Intent.OnSsoPanelResult -> {
                    if (getState().tab == EntryStore.SelectedTab.REG_TAB) {
                        // On REG_TAB only socialData counts, and without it the intent is dropped.
                        val output = EntryRegOutput.createVeldeNix(intent.result.socialData ?: return)
                        requestDelegate.regBegin(output)
                    } else {
                        with(intent.result) {
                            // Outside registration ssoResult wins over socialData; when both are
                            // null nothing happens.
                            when {
                                ssoResult != null -> {
                                    requestDelegate.authBySsoProvider(ssoResult)
                                }
                                socialData != null -> {
                                    requestDelegate.authByVeldeNix(socialData)
                                }
                            }
                        }
                    }
                }
                // REG_TAB asks the view for the merged-account panel, any other tab for the
                // agreement panel.
                Intent.DefineConfirmationCase -> {
                    if (getState().tab == EntryStore.SelectedTab.REG_TAB) {
                        publish(EntryStore.Label.ShowMergedAccountPanel)
                    } else {
                        publish(EntryStore.Label.ShowAgreementPanel)
                    }
                }

                // These intents have no effect.
                Intent.SharedUserShown, Intent.SendLogsShown -> {}
            }
        }
    }

    /**
     * Bootstrap action that carries the tab and camera flag computed in create into executeAction.
     */
    internal data class Initialize(
        val initTab: EntryStore.SelectedTab,
        val hasCamera: Boolean
    )

    /**
     * Messages the executor and its helpers send to StateReducer, which is the only place state
     * changes.
     */
    internal sealed interface Msg {
        data class ShowPassword(val isPhone: Boolean) : Msg
        object RegFioEmpty : Msg
        object RegPhoneOrEmailEmpty : Msg
        object RegPhoneOrEmailError : Msg
        data class UpdateIsRegPhone(val isPhone: Boolean) : Msg
        data class RegCredentialsChanged(val fio: String, val phoneOrEmail: String) : Msg
        data class CredentialsChanged(val isPhoneAndPassShown: Boolean) : Msg
        /**
         * Every field defaults to null, so one message can carry only some of the debug values.
         */
        data class UpdateDebugViews(
            val isVisible: Boolean? = null,
            val host: Server.Host? = null,
            val allowedStands: List<String>? = null,
            val isHelperAppButtonVisible: Boolean? = null
        ) : Msg

        data class PinUsersChecked(val isDemoVisible: Boolean) : Msg
        data class BigSsoButtonChecked(val isVisible: Boolean) : Msg
        data class TabSelected(val tab: EntryStore.SelectedTab) : Msg
        data class Error(val error: Throwable) : Msg
        data class InProgress(val value: Boolean) : Msg
        /**
         * Carries the whole config and the screen arguments so the reducer can set up the first
         * state in one step.
         */
        data class InitMessage(
            val initTab: EntryStore.SelectedTab,
            val config: AuthConfig,
            val isBarcodeFeatureAvailable: Boolean,
            val entryArgs: EntryScreenArgs,
        ) : Msg
    }
}
