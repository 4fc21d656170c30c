package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import androidx.tracing.trace
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.discovery_feature.entities.ScreenView
import app.login.routing.ConsentPanelFactory
import app.login.routing.SingleProfileFragmentProvider
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.host.vms.AuthPinResult
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment
import ru.gardetra.sbis.login.screens.single.SingleProfileFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature

const val CHANGE_CLIENT_TAG = "CHANGE_CLIENT_TAG"
const val INVITE_USER_EXIST_TAG = "INVITE_USER_EXIST_TAG"
const val PIN_CREATION_TAG = "PIN_CREATION_TAG"

/**
 * Роутер для хоста.
 *
 * @property attendant предоставляет доступ к компоненту.
 * @property config конфигурация входа.
 *
 */
class HostRouter @Inject constructor(
    private val attendant: LifecycleAttendant<HostFragment>,
    private val config: AuthConfig,
    internal val commandRunner: AuthCommandRunner<HostFragment>,
    internal val barcodeFeature: AuthBarcodeFeature,
    private val authDependency: AuthDependency,
    internal val pinCodeFeature: PinCodeFeature<AuthPinResult>
) {

    /**
     * Queued when the router is built, so the cached data restore is requested before any
     * navigation method on this instance can run.
     */
    init {
        //При создании сразу пытаемся восстановить закэшированные данные
        commandRunner.runCommandSticky { fragment ->
            fragment.restoreCachedData(this)
        }
    }

    /**
     * Показать соответствующий окну экран.
     */
    fun enter() = trace("HostRouter#enter") {
        // A missing fragment or a missing argument both give false. Only a value of the wrong type
        // fails.
        val fromLockScreen = attendant.component?.let { fragment ->
            val value = fragment.arguments?.get("ARG_IS_FROM_LOCKSCREEN") ?: false
            // Fails loudly with the key name, so a mistyped argument is not silently read as
            // false.
            if (value !is Boolean) {
                throw ClassCastException("Property ARG_IS_FROM_LOCKSCREEN has different class type")
            }
            value
        } ?: false

        // Either switch is enough to show the redirect login.
        val redirectEnabled = config.redirectLoginEnable || fromLockScreen

        if (redirectEnabled) {
            commandRunner.runCommandSticky { fragment -> fragment.showRedirectLogin() }
        } else {
            // This is reached only when no redirect screen is shown. On the redirect branch it is
            // not called here.
            AuthPlugin.singletonComponent.sessionInteractor.eventPostponer.onUiActionsCompleted()
        }
    }

    /**
     * Закрыть или скрыть панель звонка.
     */
    fun closeOrDismissFlashCall() {
        // Screen commands go through the command runner, which hands over the host fragment.
        // Direct navigate calls need the fragment to be attached at the moment they run.
        commandRunner.runCommandSticky { fragment ->
            fragment.closeOrDismissFlashCall(this)
        }
    }

    /**
     * Закрыть создание PIN-кода
     */
    fun closePinCreation() {
        commandRunner.runCommandSticky { fragment -> fragment.closePinCreation() }
    }

    /**
     * Закрыть показанный диалог загрузки.
     */
    fun hideProgressDialog() {
        commandRunner.runCommandSticky { fragment ->
            fragment.hideProgressDialog(this)
        }
    }

    /**
     * Навигация назад.
     */
    fun navigateBack() {
        // The result of onBackPressed is ignored. With nothing to pop, this call does nothing.
        onBackPressed()
    }

    /**
     * Обработка нажатия кнопки назад.
     */
    fun onBackPressed(): Boolean {
        val fragment = attendant.component ?: return false
        val fm = fragment.childFragmentManager
        // FragmentManager throws IllegalStateException if popBackStack is called after its state
        // is saved. Returning false in that case, or when the stack is empty, lets the caller
        // handle back itself.
        return if (!fm.isStateSaved && fm.backStackEntryCount != 0) {
            // popBackStack is asynchronous. True means a pop was requested, not that it has
            // already finished.
            fm.popBackStack()
            true
        } else {
            false
        }
    }

    /**
     * Показать панель соглашения.
     */
    fun showAgreementPanel() {
        navigate(
            isClearAllowed = true,
            navigation = { ConsentPanelFactory.consentPanelFactory() as Fragment },
        )
    }

    /**
     * Показать QR-сканнер.
     *
     * @param useQrBorder признак необходимости отображения в сканнере области qr-кода
     */
    fun showBarcodeFragment(useQrBorder: Boolean = false) {
        // This is the only screen shown with isReplacer set.
        navigate(
            isReplacer = true,
            isClearAllowed = true,
            navigation = { barcodeFeature.createBarcodeFragment(useQrBorder) }
        )
    }

    /**
     * Показать окно оплаты.
     *
     * @param type тип аккаунта
     */
    fun showBillingFragment(type: AccountType) {
        navigate(
            navigation = { BillingFragment.create(type) }
        )
    }

    /**
     * Показать настройку биометрии.
     */
    fun showBiometrySetupFragment() {
        commandRunner.runCommandSticky { fragment ->
            fragment.showBiometrySetup()
        }
    }

    /**
     * Запустить блокирующий фрагмент.
     *
     * @param availableApps разрешенные для запуска приложения
     * @param userDomain    домен пользователя
     */
    fun showBlockedFragment(availableApps: HashSet<String>, userDomain: String) {
        commandRunner.runCommandSticky { fragment ->
            fragment.showBlockedFragment(this, availableApps, userDomain)
        }
    }

    /**
     * Показать предупреждение о смене клиента.
     */
    fun showChangeClientAlert() {
        commandRunner.runCommandSticky { fragment -> fragment.showChangeClientAlert() }
    }

    /**
     * Показать диалог подтверждения.
     *
     * @param params параметры диалогового окна
     */
    fun showConfirmationDialog(params: AuthDialogParams) {
        commandRunner.runCommandSticky { fragment -> fragment.showConfirmationDialog(params) }
    }

    /**
     * Показать окно авторизации.
     *
     * @param cc сценарий запуска
     */
    fun showCredentialsScreen(cc: CredentialsCase = CredentialsCase.DEFAULT) {
        navigate(
            isClearAllowed = true,
            navigation = { CredsFragment.create(cc) }
        )
    }

    /**
     * Показать панель выбора языка.
     *
     * @param demoApplicationId id демо-приложения
     */
    fun showDemoLanguagePanel(demoApplicationId: String) {
        // Read once into a local so the check and the later fragment factory see the same value.
        val languageFeature = authDependency.languageFeature
        languageFeature ?: safeThrow(
            IllegalStateException(
                "You must add LanguagePlugin " +
                        "to the plugin system to see the content"
            )
        )
        navigate(
            isClearAllowed = true,
            navigation = { languageFeature!!.createPanelLanguageFragment(demoApplicationId) }
        )
    }

    /**
     * Показать фрагмент с опорником по приложению
     */
    fun showDiscoveryScreen(isHostInfo: Boolean) {
        // If the discovery feature or its UI feature is absent, nothing is shown and nothing is
        // logged. Unlike most screens, this fragment is created right away, before navigate moves
        // to the UI thread.
        authDependency.discoveryFeature?.uiFeature()
            ?.createScreenDiscovery(if (isHostInfo) ScreenView.HostInfo else ScreenView.Settings)
            ?.also { fragment ->
                navigate(navigation = { fragment })
            }
    }

    /**
     * Показать панель входа по почте
     */
    fun showEmailConfirmationPanel(email: String) {
        commandRunner.runCommandSticky { fragment ->
            fragment.showEmailConfirmationPanel(this, email)
        }
    }

    /**
     * Показать панель ввода кода.
     */
    fun showEnterCodePanel() {
        commandRunner.runCommandSticky { fragment ->
            fragment.showEnterCodePanel(this)
        }
    }

    /**
     * Показать панель входа по callback.
     *
     * @param callBackPhone телефон, на который должен придти звонок.
     * @param userPhone     телефон, ожидающий звонка.
     * @param waitTime      время ожидания звонка.
     */
    fun showFlashCallPanel(callBackPhone: String, userPhone: String, waitTime: Int) {
        commandRunner.runCommandSticky { fragment ->
            fragment.showFlashCallPanel(callBackPhone, userPhone, waitTime, this)
        }
    }

    /**
     * Показать фрагмент с приглашением с подписью.
     */
    fun showInviteSignFragment(params: InviteParams) {
        navigate(
            isClearAllowed = true,
            navigation = { InviteSignFragment.create(params) }
        )
    }

    /**
     * Показать локскрин для пользователя.
     *
     * @param userUUID id пользователя.
     */
    fun showLockFragmentFor(userUUID: UUID) {
        // Without the lock feature the call returns silently.
        val lockFeature = authDependency.lockFeature ?: return
        navigate(
            navigation = { lockFeature.getMainLockFragment(userUUID) }
        )
    }

    /**
     * Показать экран логирования.
     */
    fun showLoggingFragment() {
        // Without the logging feature the call returns silently.
        val loggingFeature = authDependency.loggingFeature ?: return
        navigate(
            navigation = { loggingFeature.createLoggingHostFragment() }
        )
    }

    /**
     * Показать экран входа.
     *
     * @param phoneNumber     номер телефона для отображения на экране.
     * @param sendCodeOnPhone отправить ли код на телефон.
     */
    fun showLoginFragmentFrom(phoneNumber: String = "", sendCodeOnPhone: Boolean = false) {
        commandRunner.runCommandSticky { fragment ->
            fragment.popToLogin(this, phoneNumber, sendCodeOnPhone)
        }
    }

    /**
     * Показать главный экран приложения.
     */
    fun showMainScreen() {
        // The entry screen appears without an enter animation and is allowed to clear what came
        // before it.
        navigate(
            isClearAllowed = true,
            isEnterAnimationEnable = false,
            navigation = { EntryFragment() }
        )
    }

    /**
     * Показать главный экран приложения со стрелкой.
     */
    fun showMainScreenWithArrow() {
        commandRunner.runCommandSticky { fragment -> fragment.showMainScreenWithArrow() }
    }

    fun showMergeAccountFragment() {
        navigate(
            navigation = { SingleProfileFragmentProvider() as Fragment }
        )
    }

    /**
     * Показать уведомление.
     *
     * @param message текст сообщения.
     * @param style   стиль сообщения.
     */
    fun showNotification(message: String, style: SbisPopupNotificationStyle) {
        // The message is posted to the UI thread. If no fragment is attached when the block runs,
        // it is dropped.
        runOnUi {
            attendant.component?.showNotification(message, style)
        }
    }

    /**
     * Показать экран подтверждения номера телефона.
     */
    fun showPhoneConfirmationFragment(pcc: PhoneConfirmCase) {
        navigate(
            navigation = { PhoneConfirmFragment.create(pcc) }
        )
    }

    /**
     * Показать панель подтверждения номера телефона в момент входа.
     */
    fun showPhoneConfirmationPanel() {
        commandRunner.runCommandSticky { fragment -> fragment.showPhoneConfirmationPanel(this) }
    }

    /**
     * Показать фрагмент создания PIN-кода.
     */
    fun showPinCreationFragment() {
        // Without the lock feature no PIN creation is started.
        val lockFeature = authDependency.lockFeature ?: return
        commandRunner.runCommandSticky { fragment ->
            lockFeature.getCreatePinFragment().show(fragment.childFragmentManager, PIN_CREATION_TAG)
        }
    }

    /**
     * Показать диалог прогресс-бара.
     */
    fun showProgressDialog() {
        commandRunner.runCommandSticky { fragment ->
            fragment.showProgressDialog(this)
        }
    }

    /**
     * Показать окно восстановления пароля.
     */
    fun showRecoveryPasswordFragmentV2(phoneOrLogin: String) {
        navigate(
            navigation = { RecoveryHostFragment.newInstance(phoneOrLogin) },
        )
    }

    /**
     * Показать фрагмент регистрации по приглашению.
     */
    fun showPelreVio(params: InviteParams) {
        navigate(
            isClearAllowed = true,
            navigation = { PelreVioFragment.create(params) }
        )
    }

    /**
     * Показать фрагмент выбора типа аккаунта при регистрации.
     */
    fun showRegistrationAccountTypeFragment() {
        navigate(
            navigation = { AccountTypeFragment() }
        )
    }

    /**
     * Показать панель выбора организации.
     */
    fun showSelectOrgPanel(type: AccountType) {
        // This is the only navigation here that passes a tag. Code elsewhere can find the panel by
        // "SELECT_ORG_TAG".
        navigate(
            isClearAllowed = true,
            tag = "SELECT_ORG_TAG",
            navigation = { SelectOrgFragment.createSelectOrgPanel(type) }
        )
    }

    /**
     * Показать фрагмент входа по общей учетке.
     */
    fun showSharedLoginFragment(withBackstack: Boolean) {
        // Null when either the lock feature or its externalUsersFragment is absent. In that case
        // only an info line is logged.
        val fragment = authDependency.lockFeature?.getExternalUsersFragment()
        fragment?.let {
            // With withBackstack the current stack is kept and the enter animation runs. Without
            // it the stack may be cleared and no animation is used.
            navigate(
                isClearAllowed = !withBackstack,
                isEnterAnimationEnable = withBackstack,
                navigation = { fragment }
            )
        } ?: Timber.i("Enable next plugins: AuthLockPlugin, AuthContentPlugin")
    }

    /**
     * Показать окно ввода данных пользователя.
     */
    fun showSocInputFragment(userData: UserRegistrationData?) {
        navigate(
            navigation = { SocInputFragment.create(userData) }
        )
    }

    /**
     * Показать панель с информацией от SSO.
     */
    fun showSsoPanel(sc: SsoCase = SsoCase.ENTRY) {
        navigate(
            isClearAllowed = true,
            navigation = { SsoPanelFragment.create(sc) }
        )
    }

    /**
     * Показать тостовое сообщение.
     *
     * @param message текст сообщения.
     */
    fun showToastMessage(message: String?) {
        // Same rule as showNotification. A null message is passed on to showToast unchanged.
        runOnUi {
            attendant.component?.showToast(message)
        }
    }

    /**
     * Показать панель двухфакторной авторизации.
     *
     * @param phone номер телефона
     */
    fun showTwoFactorConfirmationPanel(phone: String) {
        commandRunner.runCommandSticky { fragment ->
            fragment.showTwoFactorConfirmationPanel(this, phone)
        }
    }

    /**
     * Показать предупреждение о существовании выбранного пользователя.
     */
    fun showUserAlreadyExistAlert() {
        commandRunner.runCommandSticky { fragment -> fragment.showUserAlreadyExistAlert() }
    }

    /**
     * Показать фрагмент, созданный [navigation], в хосте на UI-потоке.
     */
    internal fun navigate(
        isReplacer: Boolean = false,
        isClearAllowed: Boolean = false,
        tag: String? = null,
        isEnterAnimationEnable: Boolean = true,
        navigation: () -> Fragment
    ) {
        // The factory runs inside the UI-thread block and only when a fragment is attached. With
        // no component the fragment is never created and the request is lost, unlike the
        // runCommandSticky paths.
        runOnUi {
            attendant.component?.showFragment(
                navigation(),
                tag,
                isClearAllowed,
                isReplacer,
                isEnterAnimationEnable
            )
        }
    }

}
