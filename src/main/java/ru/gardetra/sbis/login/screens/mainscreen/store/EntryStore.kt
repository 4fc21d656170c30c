/*
 * Declares the contract of the sign-in and registration store: the tab enum, the Intents it
 * accepts, the Labels it publishes and a Parcelable State. The State is made of nested data
 * classes with defaults, so a fresh State starts on NONE_TAB with empty fields, hidden debug views
 * and the PROD host, and changes are made by copy. createRegOutput and defineSsoCase derive values
 * from that State.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.login.screens.sso.SsoPanelPacker
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Стор главного экрана входа (вкладки входа и регистрации).
 */
internal interface EntryStore : Store<EntryStore.Intent, EntryStore.State, EntryStore.Label> {

    /**
     * Вкладка экрана; имена совпадают с идентификаторами вкладок в TabsBuilderAction.
     */
    enum class SelectedTab { ENTRY_TAB, REG_TAB, NONE_TAB }

    /**
     * Inputs to the store. Data classes carry entered text or results such as flash-call, SSO,
     * social or QR-scan data, while objects are bare signals such as clicks or a panel being
     * shown.
     */
    sealed interface Intent {
        data class TabSelected(val tab: SelectedTab) : Intent
        object AuthByDemo : Intent
        data class OnDemoLangSelected(val lang: String) : Intent
        data class AuthByLoginPassword(val login: String, val password: String) : Intent
        data class FirstEntryButtonClicked(val loginOrPhone: String) : Intent
        object OnRootClicked : Intent
        object AgreementGiven : Intent
        object ShowPassword : Intent
        object StandMenuShown : Intent
        object QrButtonClicked : Intent
        object OnBackClicked : Intent
        object KeyboardHidden : Intent
        data class RegClicked(val fio: String, val phoneOrEmail: String) : Intent
        data class OnFlashCallResult(val result: FlashCallResult) : Intent
        object SsoClicked : Intent
        object ForgotPasswordClicked : Intent
        data class CredentialsChanged(val login: String, val password: String) : Intent
        data class RegCredentialsChanged(val fio: String, val phoneOrEmail: String) : Intent
        /**
         * domain is nullable while host is a fixed Server.Host value. SetupCustomHost carries a
         * free-form URL instead.
         */
        data class StandSelected(val host: Server.Host, val domain: String?) : Intent
        data class QrCodeScanned(val host: String, val token: String) : Intent
        data class SetupCustomHost(val url: String) : Intent
        /**
         * The SSO result may be null, so the store has to handle a missing result.
         */
        data class OnSingleSsoAuthorized(val result: SsoResult?) : Intent
        data class OnSocialResult(val data: SocialAuthData) : Intent
        data class OnSsoPanelResult(val result: SsoPanelPacker.MergedSsoPanelResult) : Intent
        object DefineConfirmationCase : Intent
        object SharedUserShown : Intent
        object SendLogsShown : Intent
    }

    /**
     * One-off events the store publishes to its consumer. They are not part of State and are not
     * written to a Parcel with it.
     */
    sealed interface Label {
        data class ShowDemoLanguagePanel(val demoAppId: String) : Label
        data class Error(val error: Throwable) : Label
        data class ShowToast(val message: String) : Label
        data class LaunchSsoFor(val ssoProvider: SsoProvider) : Label
        data class ShowSsoPanel(val case: SsoCase) : Label
        /**
         * Unlike the TabSelected intent, this label carries only a Boolean, so false cannot tell
         * REG_TAB from NONE_TAB.
         */
        data class TabSelected(val isEntry: Boolean) : Label
        object ShowAgreementPanel : Label
        object ShowMergedAccountPanel : Label
        object ShowLockScreen : Label
        object BackToSharedUsers : Label
        object ShowKeyboardOnPassword : Label
        object LoginSuccess : Label
        object RegSuccess : Label
    }

    /**
     * Настройки верхней кнопки (демо-вход).
     */
    @Parcelize
    data class TopButtonSettings(
        val isDemoState: Boolean = false,
        @StringRes val textResId: Int = R.string.auth_demo
    ) : Parcelable {

        /**
         * Mirrors isDemoState. For example, applyStand with a non-PROD host turns true into false
         * and hides the button, while PROD keeps the current value.
         */
        val isDemoVisible: Boolean get() = isDemoState

        /**
         * Демо-вход доступен только на боевом стенде.
         */
        fun applyStand(host: Server.Host): TopButtonSettings =
            copy(isDemoState = isDemoState && host == Server.Host.PROD)
    }

    /**
     * By default the debug controls are hidden, the host is PROD, no stands are allowed and the
     * helper-app button is hidden.
     */
    @Parcelize
    data class DebugViewsState(
        val isVisible: Boolean = false,
        val host: Server.Host = Server.Host.PROD,
        val allowedStands: List<String> = emptyList(),
        val isHelperAppButtonVisible: Boolean = false
    ) : Parcelable

    /**
     * Тексты ошибок под полями; пустая строка - ошибки нет.
     */
    @Parcelize
    data class FieldsValidation(
        val loginFieldError: String = "",
        val passwordFieldError: String = "",
        val fio: String = "",
        val phoneOrEmail: String = ""
    ) : Parcelable

    /**
     * Registration form input. createRegOutput passes isRegPhone first to
     * EntryRegOutput.createPhoneOrEmail, followed by fio and phoneOrEmail.
     */
    @Parcelize
    data class FieldsValues(
        val fio: String = "",
        val phoneOrEmail: String = "",
        val isRegPhone: Boolean = false
    ) : Parcelable

    /**
     * Root state. Because it is Parcelable, the whole tree, including the nested settings and
     * EntryScreenArgs, can be written to a Parcel.
     */
    @Parcelize
    data class State(
        val tab: SelectedTab = SelectedTab.NONE_TAB,
        val hasCamera: Boolean = false,
        val barcodeFeatureAvailable: Boolean = false,
        val entryArgs: EntryScreenArgs = EntryScreenArgs(),
        val topButtonSettings: TopButtonSettings = TopButtonSettings(),
        val fieldsValidationState: FieldsValidation = FieldsValidation(),
        val fieldsValues: FieldsValues = FieldsValues(),
        val isPasswordShown: Boolean = false,
        val isPhoneAndPassShown: Boolean = false,
        val inProgress: Boolean = false,
        val isBigSsoBtnVisible: Boolean = false,
        val debugState: DebugViewsState = DebugViewsState()
    ) : Parcelable {

        /**
         * Reads only fieldsValues. The texts in fieldsValidationState are not checked here.
         */
        fun createRegOutput(): EntryRegOutput =
            EntryRegOutput.createPhoneOrEmail(fieldsValues.isRegPhone, fieldsValues.fio, fieldsValues.phoneOrEmail)

        /**
         * REG_TAB gives REGISTRATION, and ENTRY_TAB and NONE_TAB both give ENTRY, so the default
         * state yields ENTRY.
         */
        fun defineSsoCase(): SsoCase = if (tab == SelectedTab.REG_TAB) SsoCase.REGISTRATION else SsoCase.ENTRY
    }
}
