/*
 * Connects the entry screen's view, its MVI store and its router, and sends results that come back
 * from other screens and features into the store. The constructor does three things straight away:
 * it attaches the navigator, registers the fragment result listeners, and creates the SSO and
 * social helpers. Work that needs the view waits for each view lifecycle's ON_CREATE. There,
 * toIntent turns view events into store intents, and toModel turns store states into view models.
 * consume turns store labels into navigation, errors or helper calls, and showError maps failure
 * types to toasts, dialogs, navigation or intents.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import entryscreen.AgreementResultListener
import entryscreen.DemoLangResultListener
import entryscreen.FlashCallResultListener
import entryscreen.QrCodeResultListener
import entryscreen.SsoPanelResultListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.discovery_feature.StationManager
import ru.gardetra.sbis.discovery_feature.entities.StationManagerCallback
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BusyByAnotherAccountException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.DataLostException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotAgreeClearDB
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotComplexityPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PinCodeNotSetException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.TokenExpiredException
import ru.gardetra.sbis.login.common.utils.extentions.hideKeyboard
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.vms.AuthPinResult
import ru.gardetra.sbis.login.host.vms.EntryPinCase
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent
import ru.gardetra.sbis.login.screens.sso.SsoExternalCallbacks
import ru.gardetra.sbis.login.screens.sso.SsoLauncher
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.VeldenixManager
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Built through assisted injection from the fragment and a factory that makes EntryView from the
 * fragment's root view; the other collaborators come from the dependency graph.
 */
internal class EntryController @AssistedInject constructor(
    @Assisted
    private val fragment: EntryFragment,
    @Assisted
    viewFactory: (View) -> EntryView,
    storeFactory: EntryStoreFactory,
    internal val router: EntryRouter,
    private val dependency: AuthDependency,
    private val pinCodeFeature: PinCodeFeature<AuthPinResult>,
) {

    /**
     * The store comes from the fragment through provideStore with the factory's create. Every
     * binding, result listener and callback in this class sends its intents to this one instance.
     */
    internal val store: EntryStore = fragment.provideStore(storeFactory::create)

    /**
     * The three optional helpers are set in the constructor or at view creation and are nulled in
     * the fragment's onDestroy, so every use goes through ?. and does nothing once they are
     * cleared.
     */
    private var ssoLauncher: SsoLauncher? = null
    private var stationManager: StationManager? = null
    private var veldenixManager: VeldenixManager? = null

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Observes the fragment's view lifecycle owner so that setup runs again for each new view.
        // A null owner, which the fragment emits after its view is destroyed, is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // All view-dependent setup happens at ON_CREATE of the view lifecycle, when
                    // requireView returns the root view.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // A fresh EntryView is built for every new root view, so the old view is
                        // never bound again.
                        val view = viewFactory.invoke(fragment.requireView())
                        // veldenixManager stays null when the social feature is absent, and then no
                        // social panel is built.
                        veldenixManager?.create(fragment.requireView().findViewById(R.id.auth_soc_net_content)!!)
                        // Registered on the fragment's lifecycle, not the view's, so the helpers
                        // outlive view recreation and are dropped only when the fragment itself is
                        // destroyed. The observer removes itself before clearing them.
                        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

                            override fun onDestroy(owner: LifecycleOwner) {
                                fragment.lifecycle.removeObserver(this)
                                stationManager = null
                                ssoLauncher = null
                                veldenixManager = null
                            }
                        })
                        // Without a discovery feature, the custom host area is hidden. Otherwise
                        // that area is given to a StationManager whose callbacks lead back into
                        // the router and the store.
                        val discoveryFeature = dependency.getDiscoveryFeature()
                        if (discoveryFeature == null) {
                            fragment.requireView().findViewById<View>(R.id.auth_custom_content)!!.visibility =
                                View.GONE
                        } else {
                            val callbacks = object : StationManagerCallback {
                                override fun openScreen(isStationInfo: Boolean) {
                                    router.showAutoDiscoveryFragment(isStationInfo)
                                }

                                override fun setupCustomHost(host: String) {
                                    store.accept(EntryStore.Intent.SetupCustomHost(host))
                                }

                                override fun setupHost(host: Int) {
                                    // host is used as an ordinal of Server.Host, so 0 selects the
                                    // first constant. The domain is passed as null here, while the
                                    // StandSelected path in toIntent can carry one.
                                    val type = Server.Host.values()[host]
                                    store.accept(EntryStore.Intent.StandSelected(type, null))
                                }
                            }
                            // The flag passed in is true unless the entry arguments mark the
                            // screen as opened after an exit. It is read once, from the store
                            // state at this moment.
                            stationManager = discoveryFeature.uiFeature().createStationManager(
                                fragment.requireView().findViewById(R.id.auth_custom_content)!!,
                                !store.state.entryArgs.isAfterExit,
                                callbacks)
                        }
                        // External events are collected only while the view is at least STARTED,
                        // and the collection ends with the view's lifecycleScope.
                        fragment.externalEvents
                            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                            .onEach { externalEvent ->
                                when (externalEvent) {
                                    is EntryExternalEvent.HostPinFeatureEvent -> handlePinEvent(externalEvent)
                                    is EntryExternalEvent.OnButtonClickedEvent -> handleOnButtonClickEvent(externalEvent)
                                }
                            }
                            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                        // The binder is tied to this view lifecycle in CREATE_DESTROY mode.
                        // Bindings therefore stop when this view is destroyed, and the next view
                        // gets its own binder.
                        bind {
                            view.events.map { toIntent(it) } bindTo store
                            store.states.map { toModel(it) } bindTo view
                            store.labels bindTo { consume(it) }
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer at ON_DESTROY lets the destroyed view lifecycle
                        // let go of it.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        // Result listeners are registered once, in the constructor, each under the request key
        // that the other screen sends its result with; every listener receives this controller.
        fragment.setFragmentResultListener("LANGUAGE_FEATURE_RESULT", DemoLangResultListener(this))
        fragment.setFragmentResultListener("ConsentFragment.CONSENT_RESULT_KEY", AgreementResultListener(this))
        fragment.setFragmentResultListener("BARCODE_SCANNED_RESULT", QrCodeResultListener(this))
        fragment.setFragmentResultListener("FLASH_CALL_RESULT", FlashCallResultListener(this))
        fragment.setFragmentResultListener("SSO_PANEL_RESULT", SsoPanelResultListener(this))
        // The SSO launcher reports success to the store as an intent and reports failure as an
        // error dialog whose text comes from a string resource.
        ssoLauncher = SsoLauncher(fragment, dependency.getMsalFeature(), dependency.networkUtils,
            object : SsoExternalCallbacks {
                override fun onResult(result: SsoResult) {
                    store.accept(EntryStore.Intent.OnSingleSsoAuthorized(result))
                }

                override fun showErrorDialog(errorMessageRes: Int) {
                    router.showErrorDialog(fragment.getString(errorMessageRes))
                }
            })
        // A social result and the "more" action both become store intents. The "more" action
        // reuses SsoClicked, the same intent the big SSO button sends.
        veldenixManager = dependency.getSocialFeature()?.createManager(fragment, 3,
            object : VeldenixManager.Callbacks {
                override fun onSocialResult(data: SocialAuthData) {
                    store.accept(EntryStore.Intent.OnSocialResult(data))
                }

                override fun onMoreClicked() {
                    store.accept(EntryStore.Intent.SsoClicked)
                }
            })
    }

    companion object {

        private fun String.toValidationStatus(): ValidationStatus {
            // Blank text maps to Default with a single space, and non-blank text maps to Error
            // carrying that text; for example, "" and "  " both give Default(" ").
            return if (this.isBlank()) ValidationStatus.Default(" ") else ValidationStatus.Error(this)
        }
    }

    /**
     * Handles one-off labels that the binder delivers from the store while the view is bound. Each
     * label becomes one router call, one helper call or a store error path.
     */
    internal fun consume(label: EntryStore.Label) {
        when (label) {
            is EntryStore.Label.ShowDemoLanguagePanel -> router.showDemoLanguagePanel(label.demoAppId)
            is EntryStore.Label.Error -> showError(label.error)
            is EntryStore.Label.ShowToast -> router.showToastMessage(label.message)
            is EntryStore.Label.LaunchSsoFor -> ssoLauncher?.launch(label.ssoProvider)
            is EntryStore.Label.ShowSsoPanel -> router.showSsoPanel(label.case)
            EntryStore.Label.ShowAgreementPanel -> router.showAgreement()
            EntryStore.Label.ShowMergedAccountPanel -> router.showMergeAccountPanel()
            // Showing the lock screen pops the parent rather than this fragment.
            EntryStore.Label.ShowLockScreen -> router.popParent()
            EntryStore.Label.BackToSharedUsers -> router.navigateBack()
            is EntryStore.Label.TabSelected -> {
                // isEntry true selects ENTER and false selects REG. The social panel is rebuilt in
                // that mode only if its manager exists.
                val mode = if (label.isEntry) VeldenixManager.Mode.ENTER else VeldenixManager.Mode.REG
                veldenixManager?.setModeAndRebuild(mode)
            }
            // Success labels need no action from this controller.
            EntryStore.Label.LoginSuccess, EntryStore.Label.RegSuccess -> Unit
            EntryStore.Label.ShowKeyboardOnPassword -> {
                // Focus goes to the password input in the current view; nothing happens if there
                // is no view or the input is missing.
                fragment.view?.findViewById<PasswordInputView>(R.id.auth_password)?.requestFocus()
            }
        }
    }

    /**
     * Dismisses the container the event refers to; if get() returns null, nothing is dismissed.
     */
    internal fun handleOnButtonClickEvent(event: EntryExternalEvent.OnButtonClickedEvent) =
        event.sbisContainer.get()?.dismiss()

    internal fun handlePinEvent(event: EntryExternalEvent.HostPinFeatureEvent) {
        when (val pinEvent = event.event) {
            AuthPinEvent.CustomLinkButtonClicked -> {
                // The custom link switches to password entry only in the AUTH_BY_PHONE case: the
                // pin panel is hidden first, then the store is told to show the password field. In
                // other cases the click is ignored.
                if (event.case == EntryPinCase.AUTH_BY_PHONE) {
                    pinCodeFeature.hide(fragment)
                    store.accept(EntryStore.Intent.ShowPassword)
                }
            }
            is AuthPinEvent.OnResult -> {
                val result = pinEvent.result
                // Only error results lead anywhere, through the same showError mapping that store
                // error labels use; other results are ignored here.
                if (result is AuthPinResult.Error) {
                    showError(result.throwable)
                }
            }
            AuthPinEvent.PanelClosed -> Unit
        }
    }

    /**
     * Maps each view event to one store intent. Some branches run a side effect first, such as
     * opening a router screen, hiding the keyboard or unchecking stations, and then return an
     * intent that tells the store it happened.
     */
    internal fun toIntent(event: EntryView.Event): EntryStore.Intent = when (event) {
        is EntryView.Event.TabSelected -> EntryStore.Intent.TabSelected(EntryStore.SelectedTab.valueOf(event.tabId))
        EntryView.Event.AuthByDemo -> EntryStore.Intent.AuthByDemo
        is EntryView.Event.AuthByLoginPassword -> EntryStore.Intent.AuthByLoginPassword(event.login, event.password)
        EntryView.Event.OnRootClicked -> EntryStore.Intent.OnRootClicked
        is EntryView.Event.ShowStandMenu -> {
            router.showMenu(event.menu, event.anchor)
            EntryStore.Intent.StandMenuShown
        }
        is EntryView.Event.StandSelected -> {
            // A stand picked from the menu replaces any station chosen through the station
            // manager, so those choices are unchecked.
            stationManager?.uncheckAll()
            // valueOf requires stand to be a Server.Host constant name and throws otherwise. A
            // blank domain becomes null, so "  " yields StandSelected(type, null).
            val type = Server.Host.valueOf(event.stand)
            val domain = event.domain.ifBlank { null }
            EntryStore.Intent.StandSelected(type, domain)
        }
        is EntryView.Event.FirstEntryButtonClicked -> EntryStore.Intent.FirstEntryButtonClicked(event.loginOrPhone)
        is EntryView.Event.CredentialsChanged -> EntryStore.Intent.CredentialsChanged(event.login, event.password)
        EntryView.Event.QrButtonClicked -> {
            router.showQrScanner()
            EntryStore.Intent.QrButtonClicked
        }
        is EntryView.Event.HideKeyboard -> {
            event.view.hideKeyboard()
            EntryStore.Intent.KeyboardHidden
        }

        EntryView.Event.BigSsoButtonClicked -> EntryStore.Intent.SsoClicked
        is EntryView.Event.RegButtonClicked -> EntryStore.Intent.RegClicked(event.fio, event.phoneOrEmail)
        is EntryView.Event.ForgotPasswordClicked -> {
            router.showRecoveryPassword(event.loginOrPhone)
            EntryStore.Intent.ForgotPasswordClicked
        }
        is EntryView.Event.RegCredentialsChanged -> EntryStore.Intent.RegCredentialsChanged(event.fio, event.phoneOrEmail)
        EntryView.Event.OnBackClicked -> EntryStore.Intent.OnBackClicked
        EntryView.Event.OnAccountSelectClick -> {
            router.showSharedLoginFragment()
            EntryStore.Intent.SharedUserShown
        }
        EntryView.Event.OnSendLogsClick -> {
            router.openLogs()
            EntryStore.Intent.SendLogsShown
        }
    }

    /**
     * Builds the view model from state alone, with no side effects. The QR button needs the
     * barcode feature and a host other than CUSTOM, so an available barcode feature with the
     * CUSTOM host still hides it. A null phone becomes "".
     */
    internal fun toModel(state: EntryStore.State): EntryView.Model =
        EntryView.Model(
            selectedTab = state.tab,
            topButton = state.topButtonSettings.applyStand(state.debugState.host),
            isInProgress = state.inProgress,
            isPasswordShown = state.isPasswordShown,
            isQrButtonShown = state.barcodeFeatureAvailable && state.debugState.host != Server.Host.CUSTOM,
            isSsoWithoutSocnetsShown = state.isBigSsoBtnVisible,
            isRequestCodeLinkShown = state.isPhoneAndPassShown,
            debugState = state.debugState,
            fieldsValidation = EntryView.Validation(
                loginValidationStatus = state.fieldsValidationState.loginFieldError.toValidationStatus(),
                passwordValidationStatus = state.fieldsValidationState.passwordFieldError.toValidationStatus(),
                fioStatus = state.fieldsValidationState.fio.toValidationStatus(),
                phoneOrEmailStatus = state.fieldsValidationState.phoneOrEmail.toValidationStatus()
            ),
            phoneNumber = state.entryArgs.phone.orEmpty()
        )

    /**
     * The checks run in order and the first match wins, so a type tested earlier takes precedence
     * when a throwable matches several branches.
     */
    private fun showError(e: Throwable) {
        // An expired token sends the user back instead of showing a message.
        if (e is TokenExpiredException) {
            router.navigateBack()
        } else if (e is ConfirmationRequiredException) {
            // The store, not this controller, decides which confirmation flow follows.
            store.accept(EntryStore.Intent.DefineConfirmationCase)
        } else if (e is InternetConnectionError) {
            // A network error gets only a toast, built from the common module's string resource.
            router.showToastMessage(fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error))
        } else if (e is BadPhoneException) {
            router.showConfirmationDialog(
                AuthDialogParams(
                    messageRes = R.string.auth_phone_not_confirmed,
                    titleRes = R.string.auth_cant_login
                )
            )
        } else if (e is DataLostException) {
            router.showConfirmationDialog(
                AuthDialogParams(
                    messageRes = R.string.auth_lost_data_message,
                    titleRes = R.string.auth_lost_data_title
                )
            )
        } else if (e is NotRegisteredBySocialNetworkException) {
            router.showErrorDialog(e.errorMessage)
        } else if (e is BusyByAnotherAccountException) {
            router.showErrorDialog(e.userMessage)
        } else if (e is NotComplexityPasswordException) {
            router.showErrorDialog(e.userMessage)
        } else if (e is ExceptionWithUserMessage) {
            router.showErrorDialog(e.userMessage)
        } else if (e is AppBlockedByAdminException) {
            // A missing user domain is passed as "". PinCodeNotSetException and NotAgreeClearDB
            // show nothing. Any other throwable shows its localized message, or its plain message
            // as a fallback, and nothing if both are null.
            router.showBlockedFragment(e.availableApps, e.userDomain ?: "")
        } else if(e !is PinCodeNotSetException && e !is NotAgreeClearDB) {
            (e.localizedMessage ?: e.message)?.let { router.showErrorDialog(it) }
        }
    }
}
