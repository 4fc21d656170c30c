/*
 * A view model for a screen where the user picks who receives a confirmation code and requests it,
 * exposing observable fields that a bound view reads and writes. It implements ViewDelegate, so
 * the Automate is handed this instance in init and then drives visibility, enabled state, progress
 * and labels back through the overridden methods until onCleared releases it. Input flows the
 * other way: assigning recipientInput or recipientPhone forwards the text to
 * automate.recipientChanged, and the send action passes resolveRecipient() to
 * automate.sendRecipient. Errors, flash-call results and consent results become validation status
 * or router navigation.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import requestcode.viewmodel.ConfirmCodeCoroutine
import requestcode.viewmodel.OnWayChangedCoroutine
import requestcode.viewmodel.RequestCodeViewModelAction
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.MessageWithLinkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordRecoveryMissingLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.common.registration.domain.datastructures.BeginRegistrationResult
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature

/** Фасад для предоставления данных, связанных с выбором получателя кода и отправкой самого кода */
class RequestCodeViewModel(
    internal val router: RequestCodeRouter,
    private val resources: ResourceProvider,
    private val errorHandler: ErrorHandler,
    internal val automate: Automate,
    private val keyboardHidingDelegate: OnFocusKeyboardHiding,
    val pinCodeFeature: PinCodeFeature<Any>,
    internal val pinCodeRepository: BasePinCodeRepository,
    private val closeOnBackPress: Boolean
) : ViewModel(), ViewDelegate, OnFocusKeyboardHiding by keyboardHidingDelegate {
    /**
     * Левая граница окна отправки кода, в долях от ширины активити
     */
    val guidelineLeft = ObservableFloat(0.2f)

    /**
     * Правая граница окна отправки кода, в долях от ширины активити
     */
    val guidelineRight = ObservableFloat(0.8f)

    /**
     * Заголовок окна отправки кода
     */
    val title = ObservableString()

    /**
     * Верхняя надпись окна отправки кода
     */
    val topLabel = ObservableString()

    /**
     * Видимость поля ввода получателя кода
     */
    val recipientInputVisibility = ObservableBoolean()

    /**
     * Основное поле ввода получателя кода
     */
    val recipientInput: ObservableString = object : ObservableString() {
        // Overriding set means every assignment, whether from two-way binding or from initLabels,
        // also reaches the automate.
        override fun set(value: String?) {
            super.set(value)
            // A null value reaches the automate as an empty string.
            automate.recipientChanged(value.orEmpty())
        }
    }

    /**
     * Статус валидации поля ввода получателя кода
     */
    val recipientValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /**
     * Номер телефона получателя кода
     */
    val recipientPhone = MutableLiveData<String>().apply { observeForever(automate::recipientChanged) }

    /**
     * Состояние поля ввода телефона
     */
    val recipientReadOnly = ObservableBoolean()

    /**
     * Видимость поля ввода телефона
     */
    val recipientInputPhoneVisibility = ObservableBoolean()

    /**
     * Индикатор выполнения процесыа отправки кода
     */
    val recipientSendProgressVisible = ObservableBoolean()

    /**
     * Кнопка отправки кода
     */
    val recipientSendButtonVisibility = ObservableBoolean()
    /**
     * Доступность кнопки отправки кода
     */
    var recipientSendButtonEnable = true

    /**
     * Текст кнопки отправки кода
     */
    val recipientSendButtonLabel =
        ObservableString(resources.getString(ru.gardetra.sbis.login.common.R.string.auth_common_get_code))

    /**
     * Дейтвие при нажатии кнопки отправки кода
     */
    val recipientSendAction: (View) -> Unit = { if (recipientSendButtonEnable) automate.sendRecipient(resolveRecipient()) }

    /**
     * Дейтвие при нажатии кнопки возврата
     */
    val leftPanelAction: () -> Unit = RequestCodeViewModelAction(this, 0)

    /**
     * Флаг постоянной блокировки поля ввода получателя кода
     */
    private var recipientInputDisabledForever = false

    internal var consentAccepted = false

    /**
     * This block sits after every property initializer, and Kotlin runs them in textual order, so
     * the fields exist by the time the automate calls back into this delegate; placed above them,
     * callbacks could touch fields that are still null.
     */
    init {
        automate.initialize(this)
    }

    /**
     * Получить получателя кода
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun resolveRecipient() = when {
        // The visible text field wins; otherwise the phone LiveData value is used, with a null
        // value read as an empty string.
        recipientInputVisibility.get() -> recipientInput.safeValue()
        else -> recipientPhone.value.orEmpty()
    }

    /** Очистить сообщение об ошибке */
    override fun clearRecipientError() {
        // Default with an empty message returns the field to its non-error look.
        recipientValidationStatus.set(ValidationStatus.Default(""))
    }

    /** Заблочить поле ввода номера телефона навсегда */
    override fun disableRecipientInputForever() {
        // Nothing in this class resets the flag, and recipientInputEnabled ORs it in, so later
        // enable calls cannot make the field editable again.
        recipientInputDisabledForever = true
    }

    /** Обработка ошибок */
    override fun error(throwable: Throwable) {
        // Branches are tested top to bottom, so a throwable matching several types takes the
        // first. Only BadPhoneException stays on this screen as an inline field error; the listed
        // types navigate through the router, and anything else goes to errorHandler.
        when (throwable) {
            is BadPhoneException -> {
                recipientValidationStatus.set(ValidationStatus.Error(resources.getString(R.string.auth_common_no_phone_error)))
            }
            is PhoneBusyError -> router.showPhoneIsBusy(
                resources.getString(
                    ru.gardetra.sbis.auth_request_code.R.string.auth_request_code_phone_busy,
                    throwable.phone
                )
            )
            is PasswordRecoveryMissingLoginException -> router.showError(
                resources.getString(ru.gardetra.sbis.auth_request_code.R.string.auth_request_code_empty_login_list_text)
            )
            is AuthException -> router.showLoginScreenWithPhone(phone = "")
            is ConfirmationRequiredException -> showConfirmationFragment()
            is MessageWithLinkException -> router.showMessageWithLink(
                throwable.userMessage,
                throwable.link
            )
            else -> errorHandler.handle(throwable)
        }
    }

    /**
     * Действие при закрытии формы согласия на обработку данных
     */
    fun handleAgreementResult(agreementGiven: Boolean) {
        // On consent the consent screen is closed before the automate continues the flow; on
        // refusal the user returns to the login screen with an empty phone.
        if (agreementGiven) {
            router.closeConsentScreen()
            automate.requestUserAgreement()
        } else {
            router.showLoginScreenWithPhone("")
        }
    }

    @Suppress("NAME_SHADOWING")
    /** Инициализация данных из фрагмента */
    override fun initLabels(config: RequestCodeConfig) {
        title.set(resources.getString(config.title))
        topLabel.set(resources.getString(config.topLabel))
        // Each of these two assignments reaches automate.recipientChanged, once through the
        // LiveData observer and once through the overridden set, so the automate sees the
        // recipient twice.
        recipientPhone.value = config.recipient
        recipientInput.set(config.recipient)
        recipientSendButtonLabel.set(
            resources.getString(
                when {
                    // REG_PHYSIC is checked first: a REG_PHYSIC config with checkCodeByPhone true
                    // still gets the confirm label, not the call label.
                    config.screen == Screen.REG_PHYSIC -> ru.gardetra.sbis.auth_request_code.R.string.auth_request_code_confirm
                    config.checkCodeByPhone -> ru.gardetra.sbis.auth_request_code.R.string.auth_request_code_call
                    else -> ru.gardetra.sbis.auth_request_code.R.string.auth_request_code_get_code
                }
            )
        )
        if (config.screen == Screen.CONTACT_CONFIRMATION) {
            // Contact confirmation widens the window to the full width, from 0.2–0.8 to 0–1.
            guidelineLeft.set(0f)
            guidelineRight.set(1f)
        }
        // Contact confirmation without contact editing locks the recipient field for the rest of
        // this view model's life.
        if (config.screen == Screen.CONTACT_CONFIRMATION && !config.editContactEnabled) {
            disableRecipientInputForever()
        }
    }

    /** @SelfDocumented */
    override fun showRecipientSendingProgress(visible: Boolean) {
        recipientSendProgressVisible.set(visible)
    }

    /** @SelfDocumented */
    override fun recipientInputEnabled(enable: Boolean) {
        // Read-only is !enable || forever: enable true with forever false gives false (editable),
        // while enable true with forever true still gives true.
        recipientReadOnly.set(!enable || recipientInputDisabledForever)
    }

    /** @SelfDocumented */
    override fun recipientInputPhoneVisibility(visible: Boolean) {
        recipientInputPhoneVisibility.set(visible)
    }

    /** @SelfDocumented */
    override fun recipientInputVisibility(visible: Boolean) {
        recipientInputVisibility.set(visible)
    }

    /** @SelfDocumented */
    override fun socialButtonsEnability(enable: Boolean) {
    }

    /** @SelfDocumented */
    override fun sendRecipientEnability(enable: Boolean) {
        // A plain var rather than an observable, so the button's look does not change;
        // recipientSendAction just ignores clicks while it is false.
        recipientSendButtonEnable = enable
    }

    /** @SelfDocumented */
    override fun sendRecipientVisibility(visible: Boolean) {
        recipientSendButtonVisibility.set(visible)
    }

    /** @SelfDocumented */
    override fun showCheckCodeDialog(result: Any) {
        // The lambda calls resolveRecipient when invoked, so it uses the recipient current at that
        // moment.
        val showCheckCode = {
            router.showCheckCodeDialog(resolveRecipient())
        }
        when (result) {
            is BeginRegistrationResult -> {
                if (result.isBackCall) {
                    // Waiting for the user's call runs in a coroutine and does not block, so the flash
                    // call panel is shown right away.
                    viewModelScope.launch(block = ConfirmCodeCoroutine(this))
                    router.showFlashCallPanel(result.calbackPhone, result.userPhone, result.waitTime)
                } else {
                    showCheckCode()
                }
            }
            else -> showCheckCode()
        }
    }

    /**
     * Метод для передачи всех действий, выполнить Confirm кода по номеру телефона
     */
    override fun onCodeConfirmed() {
        // The automate is told before the router navigates.
        automate.onCodeConfirmed()
        router.onCodeConfirmed()
    }

    /** Обработка результата нажатия на кнопку флеш-колла
     *
     * @param result bundle с результатом флеш-колла
     */
    fun onFlashCallResult(result: Bundle) {
        // The bundle must hold a FlashCallResult under this key; if it does not, the !! throws
        // NullPointerException.
        val flashCallResult =
            result.getParcelableUniversally("FLASH_CALL_RESULT", FlashCallResult::class.java)!!
        // The two flags are checked independently, so one result can both switch the way and close
        // the screen.
        if (flashCallResult.isWayChanged) {
            viewModelScope.launch(block = OnWayChangedCoroutine(this))
            // The repository's current recipient is set before the check-code dialog opens with
            // that same recipient.
            pinCodeRepository.setCurrentRecipient(resolveRecipient())
            router.showCheckCodeDialog(resolveRecipient())
        }
        if (flashCallResult.isCloseOrDismissNeeded) {
            router.closeOrDismiss()
        }
    }

    /** @SelfDocumented */
    override fun showGetTheCode() {
        // Replaces whatever label initLabels chose, such as the confirm or call text, with the
        // plain get-code text.
        recipientSendButtonLabel.set(
            resources.getString(ru.gardetra.sbis.auth_request_code.R.string.auth_request_code_get_code)
        )
    }

    /** @SelfDocumented */
    fun showConfirmationFragment() {
        router.showConfirmationFragment()
    }

    /** @SelfDocumented */
    fun moveToLoginScreenWithPhone(phone: String, sendCodeOnPhone: Boolean = false) {
        router.showLoginScreenWithPhone(phone, sendCodeOnPhone)
    }

    /** @SelfDocumented */
    fun onBackPressed(): Boolean {
        // The press is always reported as handled; navigation back to the login screen happens
        // only when closeOnBackPress is set.
        if (closeOnBackPress) {
            router.showLoginScreenWithPhone("")
        }
        return true
    }

    public override fun onCleared() {
        // The automate is released before the base class finishes clearing.
        automate.release()
        super.onCleared()
    }
}
