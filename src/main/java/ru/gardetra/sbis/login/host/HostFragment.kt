/*
 * Hosts the login flow: it starts the pages the authorization, registration, invitation and
 * pin-policy procedures ask for, and watches intents for links and session tokens. On creation it
 * injects its dependencies, and it feeds both the launch intent and later new intents through one
 * intent event. Once the view exists, it collects each procedure's event flow while the view is
 * started and maps every event to a HostRouter call. The helper methods that take a HostRouter run
 * routing actions on the child fragment manager. The status bar takes the splash colour while the
 * view is built, changes to the default background in hideSplash, and can be restored when the
 * view is destroyed.
 */
package ru.gardetra.sbis.login.host

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.login.routing.PendingLinkOpenerProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.login.routing.AuthContainerEntryAction
import app.login.routing.BlockedFragmentFactory
import app.login.routing.CallCodeDialog
import app.login.routing.ChangeClientDialog
import app.login.routing.EmailCodeDialog
import app.login.routing.FlashCallContainerCloser
import app.login.routing.FlashCallDialog
import app.login.routing.FragmentAdder
import app.login.routing.HostActions
import app.login.routing.HostResultListener
import app.login.routing.InitStatusHandler
import app.login.routing.InviteUserExistsDialogAction
import app.login.routing.PinCodeCallByPhoneAction
import app.login.routing.PinCodeCallConfirmAction
import app.login.routing.PopToEntryAction
import app.login.routing.ProgressCloser
import app.login.routing.ProgressDialogAction
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.data.PinResultConsumer
import ru.gardetra.sbis.login.host.vms.AuthPinResult
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.utils.IntentHandler
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.common.utils.safety.RotationLocker
import ru.gardetra.sbis.login.databinding.AuthRedesignFragmentHostBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.host.data.IntentState
import ru.gardetra.sbis.login.host.di.HostFragmentComponentInitializer
import ru.gardetra.sbis.login.host.vms.AuthPinRepo
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2
import ru.gardetra.sbis.login.host.vms.EntryEvent
import ru.gardetra.sbis.login.host.vms.EntryPinCase
import ru.gardetra.sbis.login.host.vms.HostVM
import ru.gardetra.sbis.login.host.vms.InitScreenStatus
import ru.gardetra.sbis.login.host.vms.InviteEvent
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker
import ru.gardetra.sbis.login.host.vms.PinPolicyEvents
import ru.gardetra.sbis.login.host.vms.RegEvent
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.login.utils.DeviceIdView
import ru.gardetra.sbis.login.utils.NavigationController
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.retain
import ru.gardetra.sbis.toolbox_decl.NewIntentReceiver
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.toolbar.FitsSystemWindowsDelegate

/**
 * Child fragments are injected through this fragment's DispatchingAndroidInjector.
 * Confirmation-dialog button clicks and pin panel results reach this fragment first and are
 * forwarded to resumed children.
 */
class HostFragment : BaseFragment(), HasAndroidInjector, NewIntentReceiver, FitsSystemWindowsDelegate,
    ConfirmationButtonHandler {
    override fun isNeedToBeTracked(): Boolean = false

    override val fitsSystemWindows: Boolean
        get() = false

    /**
     * Returned from androidInjector(), so child fragments that ask this host for injection get
     * their members from this component.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var hostRouter: HostRouter

    @Inject
    lateinit var config: AuthConfig

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    internal lateinit var viewModel: HostVM

    @Inject
    internal lateinit var regSharedProcedure: RegistrationProcedure

    @Inject
    lateinit var authSharedProcedure: AuthProcedureV2

    @Inject
    internal lateinit var inviteProcedure: InviteProcedure

    @Inject
    internal lateinit var pinCodeRepo: AuthPinRepo

    @Inject
    lateinit var pinBeforeAuthChecker: PinPolicyBeforeAuthChecker

    /**
     * Carries both the activity's launch intent (from onCreate) and intents delivered later
     * through onNewIntent, so both go through the same observer registered in onCreate.
     */
    private val intentStateEvent = SingleLiveEvent<IntentState>()

    /**
     * Null until onCreateView; onCreateView, onViewCreated and hideSplash dereference it with !!,
     * so they must run only while a view exists.
     */
    private var binding: AuthRedesignFragmentHostBinding? = null

    /**
     * Captured only when config.restoreStatusBarColor is set, before the splash colour overwrites
     * it, and written back in onDestroyView.
     */
    private var savedStatusBarColor: Int? = null

    val wrapper: LifecycleAttendant<HostFragment> by lazy { retain { this } }

    internal val loginExtrasManager: LoginExtrasManager
        by lazy { AuthCommonPlugin.loginExtrasManager }

    /**
     * Nullable because the provider may supply no feature; searchForLinks then finds no pending
     * link.
     */
    private val pendingLinkFeature: LinkOpenerPendingLinkFeature?
            by lazy { PendingLinkOpenerProvider.instance() }

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    /**
     * The change-client dialog is handled here: only the OK button counts as a confirmed change,
     * and the container is closed whatever was pressed. For example, tag "CHANGE_CLIENT_TAG" with
     * id equal to ConfirmationButtonId.OK.toString() calls onClientChange(true), and any other id
     * calls onClientChange(false).
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        if(tag == "CHANGE_CLIENT_TAG"){
            val changed = (id == ConfirmationButtonId.OK.toString())
            pinBeforeAuthChecker.onClientChange(changed)
            sbisContainer.viewModel.closeContainer()
        }else{
            // Any other tag goes to every resumed child that implements ConfirmationButtonHandler,
            // so a paused screen beneath the dialog does not react.
            childFragmentManager.fragments
                .filter { it.isResumed }
                .filterIsInstance<ConfirmationButtonHandler>()
                .forEach {
                    it.onButtonClick(tag, id, sbisContainer)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields such as childFragmentInjector
        // are ready when super.onCreate restores child fragments.
        HostFragmentComponentInitializer.create(AuthPlugin.singletonComponent, this).inject(this)
        navigationController.initialize()
        // Screen rotation is disabled for this fragment through the RotationLocker bound to it.
        RotationLocker().manageBy(this) {
            disableScreenRotation()
        }
        super.onCreate(savedInstanceState)
        // For each intent, login extras are read first and then links are searched.
        intentStateEvent.observe(this) { state ->
            loginExtrasManager.fromIntent(state.intent)
            searchForLinks(state.intent)
        }

        // The activity may have no intent, in which case nothing is posted. The saved state is
        // passed along so the observer gets it with the intent.
        requireActivity().intent?.let {
            intentStateEvent.setValue(
                IntentState(
                    it,
                    savedInstanceState
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AuthRedesignFragmentHostBinding.inflate(inflater, container, false)
        // The callback is tied to the view lifecycle, so it is removed with the view and added
        // again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The router gets the first chance at the back press. If it does not consume it,
                // this callback is switched off for a moment and the dispatcher is called again,
                // so the next callback or the activity's default handling runs. Without the
                // switch-off the dispatcher would call this callback again, with no end.
                if(hostRouter.onBackPressed().not()){
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        // Read before updateStatusBarColor below replaces it, so the activity's own colour is the
        // one kept.
        if(config.restoreStatusBarColor){
            savedStatusBarColor = this.activity?.window?.statusBarColor
        }

        // The splash background colour comes from the theme attribute, so the status bar matches
        // the splash shown until hideSplash.
        val color =
            ThemeUtil.getThemeColorInt(requireContext(), R.attr.splashScreenBackgroundColor)
        updateStatusBarColor(
            color
        )

        return binding!!.root
    }

    /**
     * Does nothing while the fragment is not attached to an activity. After the colour is set,
     * StatusBarHelper is asked to update the status bar mode for the activity.
     */
    private fun updateStatusBarColor(color: Int) {
        this.activity?.window?.statusBarColor = color
        this.activity?.let { StatusBarHelper.updateStatusBarMode(it) }
    }

    /**
     * Swaps the splash background for the default background colour on both the container and the
     * status bar.
     */
    internal fun hideSplash() {
        val color = BackgroundColor.DEFAULT.getValue(requireContext())
        binding!!.authContainer.setBackgroundColor(color)
        updateStatusBarColor(color)
    }

    /**
     * Restores only when a colour was captured in onCreateView under the same config flag.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if(config.restoreStatusBarColor){
            savedStatusBarColor ?.let { updateStatusBarColor(it) }
        }
    }

    /**
     * No saved state goes with a new intent.
     */
    override fun onNewIntent(intent: Intent) {
        intentStateEvent.setValue(
            IntentState(
                intent
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The splash background stays until the view model reports that an initial screen is
        // placed; then the initial screen is shown and the splash hidden.
        val initStatusHandler = InitStatusHandler(this)
        viewModel.initScreenLiveData.observe(viewLifecycleOwner) { status -> initStatusHandler(status) }

        // When the config asks for it, a DeviceIdView is added to the host container.
        if(config.addDeviceIdToRoot) {
            binding!!.authContainer.addView(DeviceIdView(requireContext()))
        }

        // Each result key gets its own HostResultListener, told apart by an index from 0 to 5. The
        // listeners are bound to the view lifecycle, so they are registered again on each view
        // creation.
        childFragmentManager.setFragmentResultListener("RECOVERY_HOST_RESULT_KEY", viewLifecycleOwner, HostResultListener(this, 0))
        childFragmentManager.setFragmentResultListener("LOCK_FEATURE_SHARED_USER_EVENT", viewLifecycleOwner, HostResultListener(this, 1))
        childFragmentManager.setFragmentResultListener("MAIN_LOCK_RESULT", viewLifecycleOwner, HostResultListener(this, 2))
        childFragmentManager.setFragmentResultListener("SINGLE_PROFILE_RESULT", viewLifecycleOwner, HostResultListener(this, 3))
        childFragmentManager.setFragmentResultListener("LOCK_FEATURE_WRITE_PIN", viewLifecycleOwner, HostResultListener(this, 4))
        childFragmentManager.setFragmentResultListener("BIO_SETUP_RESULT", viewLifecycleOwner, HostResultListener(this, 5))

        // Registration events are collected only when the registration button is configured as
        // visible. If it is not, RegEvent handling never runs.
        if (config.registrationButtonVisible) {
            regSharedProcedure.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { process(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // flowWithLifecycle keeps collection running only while the view is at least STARTED, and
        // launchIn on the view scope cancels it when the view is destroyed. The same pattern is
        // used for all four procedures.
        authSharedProcedure.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { processEntryEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pinBeforeAuthChecker.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { process(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        inviteProcedure.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { process(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The external token is searched only on a fresh start, not after state restoration.
        // withResumed delays the search until the view lifecycle reaches RESUMED.
        if (savedInstanceState == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                withResumed {
                    searchForToken(requireActivity().intent)
                }
            }
        }
    }

    /**
     * The intent's own data wins. If it has none, the pending link saved by the link-opener
     * feature is used, and if that is missing too the view model gets an empty string. For
     * example, an intent without data while a pending link L is stored sends L and overwrites the
     * store. An intent with data leaves the pending link untouched.
     */
    internal fun searchForLinks(intent: Intent?) {
        intent ?: return
        val link = intent.dataString ?: run {
            val pendingLink = pendingLinkFeature?.getLink(requireContext())?.dataString
            if (!pendingLink.isNullOrEmpty()) {
                // Replaces the pending link with an empty one so it is handled only once
                pendingLinkFeature?.saveLink(requireContext(), Intent(Intent.ACTION_VIEW, Uri.EMPTY))
            }
            pendingLink ?: ""
        }
        viewModel.searchForLinks(link, intent, requireContext().applicationContext)
    }

    /**
     * Does nothing when the intent carries no session token; otherwise it starts login by that
     * external token.
     */
    internal fun searchForToken(intent: Intent?) {
        IntentHandler.extractSessionToken(intent)?.let {
            authSharedProcedure.loginByExternalToken(it)
        }
    }

    /**
     * Maps invitation events to router calls. Before a pin panel is shown, pinCodeRepo.case is
     * set, so notifyPinResult can tell consumers which flow the panel belongs to.
     */
    internal fun process(event: InviteEvent) {
        when (event) {
            is InviteEvent.ShowPelreVioScreen -> {
                val params = event.params
                // If no initial screen is placed yet, a one-shot observer waits for the first
                // other status. It removes itself, then shows the screen and hides the splash, so
                // this screen never appears before the initial screen is placed.
                if (viewModel.initScreenLiveData.value == InitScreenStatus.NotPlacedYet) {
                    viewModel.initScreenLiveData.observe(viewLifecycleOwner, object : Observer<InitScreenStatus> {
                        override fun onChanged(status: InitScreenStatus) {
                            if (status != InitScreenStatus.NotPlacedYet) {
                                viewModel.initScreenLiveData.removeObserver(this)
                                hostRouter.showPelreVio(params)
                                hideSplash()
                            }
                        }
                    })
                } else {
                    hostRouter.showPelreVio(params)
                    hideSplash()
                }
            }
            InviteEvent.ValidatePhone -> {
                pinCodeRepo.case = EntryPinCase.INVITE_VALIDATE_PHONE
                hostRouter.showPhoneConfirmationPanel()
            }
            InviteEvent.ValidateEmail -> {
                pinCodeRepo.case = EntryPinCase.INVITE_VALIDATE_EMAIL
                // The invitation email panel starts with an empty email.
                hostRouter.showEmailConfirmationPanel("")
            }
            InviteEvent.ShowAlreadyExistDialog -> hostRouter.showUserAlreadyExistAlert()
            is InviteEvent.AuthByToken -> {
                // The activity intent's data is cleared before the token login, so a later
                // searchForLinks on that intent finds no data string.
                requireActivity().intent?.data = null
                authSharedProcedure.loginByExternalToken(event.token)
            }
            InviteEvent.EnterCredentials -> {
                // The current screen is left before the credentials screen is shown; the sign
                // screen below works the same way.
                hostRouter.navigateBack()
                hostRouter.showCredentialsScreen(CredentialsCase.INVITATION)
            }
            is InviteEvent.ShowSignScreen -> {
                hostRouter.navigateBack()
                hostRouter.showInviteSignFragment(event.params)
            }
        }
    }

    /**
     * Maps authorization events to router calls. Panel cases are set in pinCodeRepo before their
     * panels open, as in the invitation handler.
     */
    internal fun processEntryEvent(event: EntryEvent) {
        when (event) {
            is EntryEvent.ShowTwoFactorAuthPanel -> {
                pinCodeRepo.case = EntryPinCase.TWO_FACTOR_WITH_PHONE
                hostRouter.showTwoFactorConfirmationPanel(event.phone)
            }
            EntryEvent.ShowTwoFactorPhoneFillingPanel -> {
                pinCodeRepo.case = EntryPinCase.TWO_FACTOR_PHONE_FILLING
                hostRouter.showPhoneConfirmationPanel()
            }
            EntryEvent.Enter -> hostRouter.enter()
            EntryEvent.ShowPhoneConfirmFragment ->
                hostRouter.showPhoneConfirmationFragment(PhoneConfirmCase.TWO_AUTH_PHONE_FILLING)
            EntryEvent.ShowAuthByPhonePanel -> {
                pinCodeRepo.case = EntryPinCase.AUTH_BY_PHONE
                hostRouter.showEnterCodePanel()
            }
            is EntryEvent.ExternalToken.IsInprogress -> {
                // The same event both shows and hides the progress dialog, depending on its flag.
                if (event.value) {
                    hostRouter.showProgressDialog()
                } else {
                    hostRouter.hideProgressDialog()
                }
            }
            is EntryEvent.ExternalToken.ShowErrorDialog ->
                hostRouter.showConfirmationDialog(AuthDialogParams(message = event.message))
            is EntryEvent.ShowBlockedScreen -> hostRouter.showBlockedFragment(event.avApps, event.userDomain)
        }
    }

    /**
     * Maps pin-policy events: enter, pin creation, biometry setup, or the change-client alert
     * answered in onButtonClick.
     */
    internal fun process(event: PinPolicyEvents) {
        when (event) {
            PinPolicyEvents.Enter -> hostRouter.enter()
            is PinPolicyEvents.ShowBlockingSetPinFragment -> hostRouter.showPinCreationFragment()
            is PinPolicyEvents.ShowBioSetupFragment -> hostRouter.showBiometrySetupFragment()
            PinPolicyEvents.ShowClearDbAlert -> hostRouter.showChangeClientAlert()
        }
    }

    /**
     * Maps registration events. Several of them close or dismiss the flash call panel first, so it
     * does not stay open over the next screen.
     */
    internal fun process(event: RegEvent) {
        when (event) {
            RegEvent.Enter -> hostRouter.enter()
            RegEvent.Confirmed -> {
                hostRouter.closeOrDismissFlashCall()
                hostRouter.showRegistrationAccountTypeFragment()
            }
            RegEvent.ShowAnotherWay -> {
                hostRouter.closeOrDismissFlashCall()
                pinCodeRepo.case = EntryPinCase.REG_BY_PHONE
                hostRouter.showPhoneConfirmationPanel()
            }
            is RegEvent.ShowEmailConfirm -> {
                pinCodeRepo.case = EntryPinCase.REG_BY_EMAIL
                hostRouter.showEmailConfirmationPanel(event.email)
            }
            is RegEvent.ShowFlashCall ->
                hostRouter.showFlashCallPanel(event.callBackPhone, event.userPhone, event.waitTime)
            RegEvent.CloseFlashCall -> hostRouter.closeOrDismissFlashCall()
            RegEvent.ShowCredentialsScreen -> {
                hostRouter.closeOrDismissFlashCall()
                hostRouter.showCredentialsScreen()
            }
            RegEvent.ShowRegPhoneConfirmationScreen ->
                hostRouter.showPhoneConfirmationFragment(PhoneConfirmCase.REG_BY_MAIL_OR_SOC_NET)
            is RegEvent.ShowRegSocInputScreen -> hostRouter.showSocInputFragment(event.userData)
            RegEvent.Back -> hostRouter.navigateBack()
            RegEvent.ShowSsoTrap -> hostRouter.showSsoPanel(SsoCase.FAKE)
            is RegEvent.ShowBillingScreen -> hostRouter.showBillingFragment(event.type)
        }
    }


    /** Подписка на результаты панели пин-кода; результат получают показанные дочерние экраны. */
    internal fun restoreCachedData(router: HostRouter) {
        val feature = router.pinCodeFeature
        // The result payload is cast to AuthPinResult; a payload of another type throws
        // ClassCastException.
        feature.onRequestCheckCodeResult.observe(viewLifecycleOwner) {
            notifyPinResult(AuthPinEvent.OnResult(it.data as AuthPinResult))
        }
        feature.onCanceled.observe(viewLifecycleOwner) { notifyPinResult(AuthPinEvent.PanelClosed) }
        feature.onCustomLinkButtonAction.observe(viewLifecycleOwner) {
            notifyPinResult(AuthPinEvent.CustomLinkButtonClicked)
        }
    }

    /**
     * The non-null assertion on pinCodeRepo.case throws if a pin panel result arrives before any
     * handler has set a case.
     */
    private fun notifyPinResult(event: AuthPinEvent) {
        // Only resumed children receive the result.
        childFragmentManager.fragments.filter { it.isResumed }.filterIsInstance<PinResultConsumer>()
            .forEach { it.onPinPanelResult(pinCodeRepo.case!!, event) }
    }

    /**
     * Runs one routing action with this fragment and its child fragment manager; most show and
     * close helpers below only build the action and pass it here.
     */
    private fun runAction(action: (HostFragment, FragmentManager) -> Unit) = action(this, childFragmentManager)

    /** Вход выполнен: сообщить активити. */
    internal fun showRedirectLogin() = runAction(HostActions.accountLoginAction)

    /**
     * The action object receives the router, so it can route further itself; the same holds for
     * the progress and panel actions below.
     */
    internal fun closeOrDismissFlashCall(router: HostRouter) = runAction(FlashCallContainerCloser(router))

    internal fun closePinCreation() = runAction(HostActions.dismissPinAction)

    internal fun hideProgressDialog(router: HostRouter) = runAction(ProgressCloser(router))

    internal fun showProgressDialog(router: HostRouter) = runAction(ProgressDialogAction(router))

    internal fun showBiometrySetup() = runAction(HostActions.biometrySetupAction)

    /**
     * Navigates with clearing allowed; the factory's result is cast to Fragment.
     */
    internal fun showBlockedFragment(router: HostRouter, availableApps: HashSet<String>, userDomain: String) {
        val factory = BlockedFragmentFactory(availableApps, userDomain)
        router.navigate(isClearAllowed = true, navigation = { factory() as Fragment })
    }

    internal fun showChangeClientAlert() = runAction(ChangeClientDialog.changeClientDialog)

    /**
     * A title appears only when a title resource is given; otherwise it is null.
     */
    internal fun showConfirmationDialog(params: AuthDialogParams) {
        // A message resource wins over the plain message text.
        val title = params.titleRes?.let { getString(it) }
        val message = params.messageRes?.let { getString(it) } ?: params.message
        ConfirmationDialog(BaseContentProvider(title, message), { params.buttons }, params.style, params.tag)
            .show(childFragmentManager)
    }

    internal fun showEmailConfirmationPanel(router: HostRouter, email: String) =
        runAction(EmailCodeDialog(router, email))

    internal fun showEnterCodePanel(router: HostRouter) = runAction(CallCodeDialog(router))

    internal fun showPhoneConfirmationPanel(router: HostRouter) = runAction(PinCodeCallConfirmAction(router))

    internal fun showTwoFactorConfirmationPanel(router: HostRouter, phone: String) =
        runAction(PinCodeCallByPhoneAction(router, phone))

    internal fun showFlashCallPanel(callBackPhone: String, userPhone: String, waitTime: Int, router: HostRouter) =
        runAction(FlashCallDialog(callBackPhone, userPhone, waitTime, router))

    internal fun popToLogin(router: HostRouter, phoneNumber: String, sendCodeOnPhone: Boolean) =
        runAction(PopToEntryAction(router, phoneNumber, sendCodeOnPhone))

    internal fun showMainScreenWithArrow() = runAction(AuthContainerEntryAction)

    internal fun showUserAlreadyExistAlert() = runAction(InviteUserExistsDialogAction())

    /**
     * Pushes a popup notification with the given style and text.
     */
    internal fun showNotification(message: String, style: SbisPopupNotificationStyle) =
        SbisPopupNotification.push(requireContext(), style, message)

    /**
     * Null or blank messages show nothing.
     */
    internal fun showToast(message: String?) {
        if (!message.isNullOrBlank()) SbisPopupNotification.pushToast(requireContext(), message)
    }

    /**
     * Показать [fragment] в контейнере хоста: панели-диалоги показываются поверх, экраны добавляются
     * в стек ([isReplacer] закрывает собой текущий экран, который остаётся под ним и получает результат
     * сразу); первый экран, который можно очищать
     * ([isClearAllowed]), становится корнем без записи в стеке.
     */
    internal fun showFragment(
        fragment: Fragment,
        tag: String?,
        isClearAllowed: Boolean,
        isReplacer: Boolean,
        isEnterAnimationEnable: Boolean
    ) {
        val fm = childFragmentManager
        // The default tag is the class's canonical name; this throws for local or anonymous
        // classes, whose canonicalName is null.
        val contentTag = tag ?: fragment.javaClass.canonicalName!!
        if (fragment is DialogFragment) {
            // A panel goes on the back stack, so navigateBack closes it.
            fragment.show(fm.beginTransaction().addToBackStack(contentTag), contentTag)
            return
        }
        // Only fragments that are not dialogs count. With isClearAllowed true and only a dialog
        // showing, the new fragment becomes the root; with any screen already present, it does
        // not.
        val isRoot = isClearAllowed && fm.fragments.none { it !is DialogFragment }
        // A replacer that is not a root is added over the container with a back stack entry, so
        // the previous screen stays beneath it.
        if (isReplacer && !isRoot) {
            fm.beginTransaction()
                .add(ru.gardetra.sbis.login.R.id.auth_container, fragment, contentTag)
                .addToBackStack(contentTag)
                .commit()
        } else {
            // In all other cases FragmentAdder places the fragment and keeps the tag only when one
            // was given. For a root, both the animation flag and the last flag are false, so a
            // root never animates in.
            FragmentAdder({ fragment }, tag, tag != null, isEnterAnimationEnable && !isRoot, !isRoot)(this, fm)
        }
    }

    /**
     * create stores the two flags in the arguments under their keys; note that isAfterExit is
     * stored under ARG_IS_AFTER_LOGIN.
     */
    companion object{

        private const val ARG_IS_FROM_LOCKSCREEN = "ARG_IS_FROM_LOCKSCREEN"
        private const val ARG_IS_AFTER_LOGIN = "ARG_IS_AFTER_LOGIN"
        fun create(
            isFromLockScreen: Boolean = false,
            isAfterExit: Boolean = false
        ): HostFragment{
            val fragment = HostFragment()
            fragment.arguments = Bundle().also {
                it.putBoolean(ARG_IS_FROM_LOCKSCREEN, isFromLockScreen)
                it.putBoolean(ARG_IS_AFTER_LOGIN, isAfterExit)
            }

            return fragment
        }

    }
}
