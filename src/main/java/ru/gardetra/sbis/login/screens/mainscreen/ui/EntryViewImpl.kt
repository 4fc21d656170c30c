/*
 * Builds the sign-in and registration screen from its view binding and connects it to an MVIKotlin
 * store. The constructor either shows a back arrow or configures the logo, then wires click, focus
 * and value-change listeners that turn user input into EntryView events. The renderer compares
 * each new Model with the previous one field by field and calls the matching process method only
 * for fields that changed. Debug views are inflated lazily from a stub and reached through
 * debugViewsBinding, which EntryViewDestroyObserver sets back to null when the fragment's view
 * lifecycle is destroyed.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import app.animation.alpha.TextInputFocusListener
import app.collectors.ViewClickDispatcher
import entryscreen.AuthTabButtonClickListener
import entryscreen.AuthTabClickListener
import entryscreen.DebugViewsInflateListener
import entryscreen.EntryClickListener
import entryscreen.TabsBuilderAction
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.design.tabs.api.SbisTabsStyle
import ru.gardetra.sbis.design.tabs.util.tabs
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.design.utils.extentions.applyWidth
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.R as common_R
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBinding
import ru.gardetra.sbis.login.databinding.AuthFieldsStubDebugViewsBinding
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.login.utils.createTransparentAuthButtonStyle
import ru.gardetra.sbis.zenronia.BuildConfig

/**
 * The constructor applies only the static setup and the listeners; all state-dependent visibility,
 * enabled and validation changes come from the renderer.
 */
internal class EntryViewImpl(
    private val binding: AuthEntryFragmentBinding,
    private val logoConfig: SbisLogoType,
    logoConfigData: LogoConfigData,
    args: EntryScreenArgs
) : EntryView,
    BaseMviView<EntryView.Model, EntryView.Event>() {

    /**
     * This is null until the debug stub has been inflated, and null again after the view lifecycle
     * is destroyed. processDebugState uses the null check to choose between inflating and
     * refilling, and fillDebugViews requires it to be non-null.
     */
    internal var debugViewsBinding: AuthFieldsStubDebugViewsBinding? = null

    init {
        // With the arrow shown, the logo is made INVISIBLE rather than GONE, so it keeps its place
        // in the layout while the back title and arrow appear.
        if (args.shouldDrawArrow()) {
            with(binding) {
                authSbisLogo.visibility = View.INVISIBLE
                authBackTitle.visibility = View.VISIBLE
                authBackArrow.visibility = View.VISIBLE
            }
        } else {
            with(binding.authSbisLogo) {
                // Custom logo data takes priority over the type. For example, with icon null,
                // title set and a non-IconText logoConfig, only the title is applied and type is
                // left untouched. The type is assigned only when both fields are null and
                // logoConfig is not IconText.
                if (logoConfigData.icon != null || logoConfigData.title != null || logoConfig is SbisLogoType.IconText) {
                    logoConfigData.icon?.let { icon = it }
                    logoConfigData.title?.let { title = it }
                } else {
                    type = logoConfig
                }
            }
            with(binding) {
                authBackTitle.visibility = View.GONE
                authBackArrow.visibility = View.GONE
            }
        }
        // The gradient is rebuilt from the root view's context on every construction; it is not
        // shared with other instances.
        binding.authGradient.background = binding.root.context.createGradientDrawable()
        // These lambdas only dispatch events to the store. Any reaction, such as hiding the
        // keyboard or going back, comes from the store's side, not from this view.
        binding.authFieldsLayout.authContentLayout.setOnClickListener { dispatch(EntryView.Event.OnRootClicked) }
        binding.authEntryRoot.setOnClickListener { dispatch(EntryView.Event.HideKeyboard(it)) }
        binding.authBackArrow.setOnClickListener { dispatch(EntryView.Event.OnBackClicked) }
        binding.authBackTitle.setOnClickListener { dispatch(EntryView.Event.OnBackClicked) }
        binding.authBtnDemo.setOnClickListener { dispatch(EntryView.Event.AuthByDemo) }
        with(binding.authFieldsLayout.authTabsHeader) tabsHeader@{
            with(authTabs) {
                tabs = tabs(
                    TabsBuilderAction.TABS_BUILDER
                )
                style = SbisTabsStyle(
                    textColor = SbisColor.Attr(R.attr.textColor),
                    subTextColor = SbisColor.Attr(R.attr.textColor),
                    isUpperCaseTitles = false,
                    titleTextSize = SbisDimen.Attr(R.attr.fontSize_3xl_scaleOff),
                    titleSelectedTextColor = SbisColor.Attr(R.attr.brandColor)
                )
                // The listener receives both this view and the tabs header binding, so tab clicks
                // can reach the store and touch the header's views.
                addOnTabClickListener(AuthTabClickListener(view = this@EntryViewImpl, binding = this@tabsHeader))
            }
        }
        // общий обработчик смены фокуса для корня экрана и области контента
        val focusListener = TextInputFocusListener(this@EntryViewImpl, 5)
        with(binding) {
            // The same listener instance is set on both containers, so focus changes on either of
            // them go to one handler.
            authEntryRoot.onFocusChangeListener = focusListener
            authFieldsLayout.authContentLayout.onFocusChangeListener = focusListener
        }
        // форма входа
        with(binding.authFieldsLayout.authEntryTabContent) entryTab@{
            // инициализируем статусы валидации
            val default = ValidationStatus.Default(" ")
            // The same default status object is given to both sign-in fields before the first
            // render. processValidation later replaces it with the store's values.
            authLogin.setValidationStatus(default)
            authPassword.setValidationStatus(default)
            //-------------Обработчики пользовательских нажатий----------------------------
            authFirstBtn.setOnClickListener(AuthTabButtonClickListener(this@entryTab, this@EntryViewImpl, 0))
            authSecondBtn.setOnClickListener(AuthTabButtonClickListener(this@entryTab, this@EntryViewImpl, 1))
            authForgot.setOnClickListener(AuthTabButtonClickListener(this@entryTab, this@EntryViewImpl, 2))
            //-------------Начальная инициализация-----------------------------------------
            with(authLogin) {
                // A plain text input type lets the login field accept both phone numbers and other
                // text, because nothing here restricts it to digits.
                inputView.inputType = InputType.TYPE_CLASS_TEXT
                linkText = resources.getString(common_R.string.auth_common_get_code)
                isFontIconLink = false
                // The request-code link starts hidden; processLoginLinkState later shows or hides
                // it from the model.
                isLinkVisible = false
                onLinkClickListener = FirstEntryButtonClickHandler(this@entryTab, this@EntryViewImpl)
                setOnValueChanged(AuthPasswordChangeHandler(this@entryTab, this@EntryViewImpl))
            }
            authPassword.setOnValueChanged(AuthLoginChangeHandler(this@entryTab, this@EntryViewImpl))
            this.authQrBtn.setOnClickListener(EntryClickListener(this@EntryViewImpl, 1))
            // The QR and SSO buttons get their transparent style here once; later renders change
            // only their visibility and width.
            authQrBtn.style = createTransparentAuthButtonStyle(root.context)
            authSsoWithoutSocnets.style = createTransparentAuthButtonStyle(root.context)
            authSsoWithoutSocnets.setOnClickListener(EntryClickListener(this@EntryViewImpl, 2))
        }
        with(binding.authFieldsLayout.authRegTabContent) {
            authFio.setOnValueChanged(RegFioChangeHandler(
                binding = this@with,
                impl = this@EntryViewImpl
            ))
            authPhoneOrEmail.setOnValueChanged(RegPhoneOrEmailChangeHandler(
                binding = this@with,
                impl = this@EntryViewImpl
            ))
            // The registration button hands its own tab binding to the dispatcher, so the click
            // handler can read the entered registration values.
            authRegBtn.setOnClickListener(ViewClickDispatcher(17, this@with, this@EntryViewImpl))
            val defaultStatus = ValidationStatus.Default(" ")
            authFio.setValidationStatus(defaultStatus)
            authPhoneOrEmail.setValidationStatus(defaultStatus)
        }
        // FragmentManager.findFragment throws when the root is not attached to a fragment;
        // runCatching turns that into null, and then no destroy observer is registered.
        val fragment =
            runCatching { FragmentManager.findFragment<Fragment>(binding.root) }.getOrNull()
        val lifecycleObserver = EntryViewDestroyObserver(view = this@EntryViewImpl)
        // The observer is added to viewLifecycleOwner, not to the fragment itself, so the debug
        // binding is cleared each time the fragment's view is destroyed.
        fragment?.viewLifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * diff runs each block on the first render and afterwards only when the selected value is not
     * equal to the previous one, so the process methods must not rely on being called for every
     * model.
     */
    override val renderer: ViewRenderer<EntryView.Model> = diff<EntryView.Model> {
    //Изменение вкладки
        diff({ it.selectedTab }) {
            processSelectedTab(it)
        }
    // Изменение кнопки вверху экрана
        diff({ it.topButton }) {
            processTopButton(it)
        }
    // Изменение состояния индикации прогресса
        diff({ it.isInProgress }) {
            processProgress(it)
        }
    // Изменение состояния дебаг-вьюх
        diff({ it.debugState }) {
            processDebugState(it)
        }
    // Изменение состояния поля входа
        diff({ it.isPasswordShown }) {
            processPasswordStage(it)
        }
    // Изменение состояния валидации
        diff({ it.fieldsValidation }) {
            processValidation(it)
        }
    // Изменение видимости кнопки входа по QR-коду
        diff({ it.isQrButtonShown }) {
            processQrVisibility(it)
        }
    // Изменение видимости кнопки входа без соцсетей
        diff({ it.isSsoWithoutSocnetsShown }) {
            processEntryBtnsState(it)
        }
    // Изменение видимости кнопки запроса кода
        diff({ it.isRequestCodeLinkShown }) {
            processLoginLinkState(it)
        }
    // Изменение поля ввода телефона или email
        diff({ it.phoneNumber }) {
            processLoginValue(it)
        }
    }

    /**
     * When isVisible is false nothing happens, so debug views that are already inflated stay as
     * they are. The null check makes sure the stub is inflated at most once, since a ViewStub
     * cannot be inflated a second time. Later updates go straight to fillDebugViews.
     */
    private fun processDebugState(debugViewsState: EntryStore.DebugViewsState) {
        if (debugViewsState.isVisible) {
            if (debugViewsBinding == null) {
                with(binding.authFieldsLayout) {
                    authDebugStub.setOnInflateListener(DebugViewsInflateListener(
                        view = this@EntryViewImpl,
                        binding = this@with,
                        debugState = debugViewsState
                    ))
                    // The inflate listener above is set before inflate() so that it sees the
                    // inflation of this same call.
                    authDebugStub.inflate()
                }
            } else {
                fillDebugViews(debugViewsState)
            }
        }
    }

    /**
     * Every call sets the text fields and creates new click handlers from debugViewsState, so
     * handlers created earlier for an old host are replaced. The account list filter and the stand
     * handler both use the same host name.
     */
    fun fillDebugViews(debugViewsState: EntryStore.DebugViewsState) {
        with(debugViewsBinding!!) {
            val standName = debugViewsState.host.name
            authStandSpinner.text = standName
            authDomainTextInput.value = debugViewsState.host.hostUrl
            authVersionNumber.text = BuildConfig.VERSION_NAME
            with(authDebugAccountList) {
                filter = standName
                onClickAccountAction = AuthByLoginPasswordHandler(this@EntryViewImpl)
            }
            authStandSpinner.setOnClickListener(ViewClickDispatcher(18, debugViewsState, this@EntryViewImpl))
            authDomainTextInput.onLinkClickListener = DebugStandSelectedHandler(
                impl = this@EntryViewImpl,
                standName = standName,
                binding = this@with
            )
            authSelectAccount.visibility = if (debugViewsState.isHelperAppButtonVisible) View.VISIBLE else View.GONE
            authSelectAccount.setOnClickListener(EntryClickListener(this@EntryViewImpl, 8))
            authSendLogs.setOnClickListener(EntryClickListener(this@EntryViewImpl, 9))
        }
    }

    /**
     * The QR button is resized only when the SSO button is shown. In that case the SSO button has
     * just been made visible, so it is the width from its last measure pass that is passed on; if
     * it has not been measured yet, this can be 0.
     */
    private fun processEntryBtnsState(isSsoWithoutSocnetsShown: Boolean) {
        binding.authFieldsLayout.authEntryTabContent.authSsoWithoutSocnets.isVisible = isSsoWithoutSocnetsShown
        if (isSsoWithoutSocnetsShown) {
            with(binding.authFieldsLayout.authEntryTabContent) {
                applyWidth(
                    authQrBtn,
                    authSsoWithoutSocnets.takeIf { it.visibility != View.GONE }?.measuredWidth ?: 0
                )
            }
        }
    }

    private fun processLoginLinkState(isRequestCodeLinkShown: Boolean) {
        binding.authFieldsLayout.authEntryTabContent.authLogin.isLinkVisible = isRequestCodeLinkShown
    }

    /**
     * An empty phone number leaves the field's current text unchanged, so an empty model value
     * never erases what the user typed.
     */
    private fun processLoginValue(phoneNumber: String) {
        with(binding.authFieldsLayout.authEntryTabContent.authLogin) {
            if (phoneNumber.isNotEmpty()) value = phoneNumber
        }
    }

    /**
     * The first button and the password stage are exclusive: false shows only authFirstBtn, true
     * shows authPassword and authSecondBtn instead.
     */
    private fun processPasswordStage(isPasswordShown: Boolean) {
        with(binding.authFieldsLayout.authEntryTabContent) {
            authFirstBtn.visibility = if (!isPasswordShown) View.VISIBLE else View.GONE
            authPassword.visibility = if (isPasswordShown) View.VISIBLE else View.GONE
            authSecondBtn.visibility = if (isPasswordShown) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only controls that are visible at the moment of the change are updated. For example, in the
     * password stage authFirstBtn is GONE and keeps its previous state, while authSecondBtn
     * becomes IN_PROGRESS. A control that appears later is not updated until isInProgress changes
     * again.
     */
    private fun processProgress(isProgress: Boolean) {
        with(binding) {
            with(authFieldsLayout) {
                listOf(
                    authEntryTabContent.authFirstBtn,
                    authEntryTabContent.authSecondBtn,
                    authRegTabContent.authRegBtn
                ).filter { it.visibility == View.VISIBLE }
                    .forEach { it.state = if (isProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED }
                listOf(
                    authEntryTabContent.authLogin,
                    authEntryTabContent.authPassword,
                    authRegTabContent.authFio,
                    authRegTabContent.authPhoneOrEmail
                ).filter { it.visibility == View.VISIBLE }
                    .forEach { it.readOnly = isProgress }
            }
            // The demo button is disabled directly rather than through a button state, and this
            // happens whatever its visibility.
            authBtnDemo.isEnabled = !isProgress
        }
    }

    private fun processQrVisibility(isQrButtonShown: Boolean) {
        binding.authFieldsLayout.authEntryTabContent.authQrBtn.isVisible = isQrButtonShown
    }

    /**
     * NONE_TAB changes only the title header and the sign-in content; it leaves the tabs header
     * and the registration content as they were.
     */
    private fun processSelectedTab(selectedTab: EntryStore.SelectedTab) {
        with(binding.authFieldsLayout) {
            when (selectedTab) {
                EntryStore.SelectedTab.NONE_TAB -> {
                    authTitleHeader.root.visibility = View.VISIBLE
                    authEntryTabContent.root.visibility = View.VISIBLE
                }
                EntryStore.SelectedTab.REG_TAB -> {
                    authTabsHeader.root.isVisible = true
                    authEntryTabContent.root.visibility = View.GONE
                    authRegTabContent.root.visibility = View.VISIBLE
                }
                EntryStore.SelectedTab.ENTRY_TAB -> {
                    authTabsHeader.root.isVisible = true
                    authEntryTabContent.root.visibility = View.VISIBLE
                    authRegTabContent.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * setText takes a string resource id, so textResId must refer to an existing string resource.
     */
    private fun processTopButton(topButtonSettings: EntryStore.TopButtonSettings) {
        with(binding.authBtnDemo) {
            setText(topButtonSettings.textResId)
            // Replaces the listener set in init; the top button is the demo entry.
            setOnClickListener { dispatch(EntryView.Event.AuthByDemo) }
            isVisible = topButtonSettings.isDemoVisible
        }
    }

    /**
     * All four statuses are applied on every validation change, including those for the tab that
     * is currently hidden.
     */
    private fun processValidation(fieldsValidation: EntryView.Validation) {
        with(binding.authFieldsLayout) {
            with(authEntryTabContent) {
                authLogin.setValidationStatus(fieldsValidation.loginValidationStatus)
                authPassword.setValidationStatus(fieldsValidation.passwordValidationStatus)
            }
            with(authRegTabContent) {
                authFio.setValidationStatus(fieldsValidation.fioStatus)
                authPhoneOrEmail.setValidationStatus(fieldsValidation.phoneOrEmailStatus)
            }
        }
    }

}
