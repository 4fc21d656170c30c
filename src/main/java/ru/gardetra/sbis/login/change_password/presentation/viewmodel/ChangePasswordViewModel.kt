/*
 * Backs the screen for entering or changing a password. Data-binding fields hold the three
 * passwords and their validation statuses, and each edit resets the matching status. Each edit of
 * the new password starts a strength check off the main thread. Its result is stored in
 * passwordLevel, colours the new-password field and gates changePassword. recoverAction checks the
 * confirmation field first and only then sends the old password, new password and userId to the
 * delegate. Failures from that call and from handleAgreement go through handlePasswordException,
 * and onCleared releases the Rx subscriptions.
 */
package ru.gardetra.sbis.login.change_password.presentation.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import changepassword.ChangePasswordAction
import changepassword.NoOpErrorHandler
import changepassword.PasswordHintUpdater
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.R as ResourceIds
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotComplexityPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordConfirmationResult
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator
import timber.log.Timber

/**
 * Модель представления для экрана ввода и смены пароля.
 */
class ChangePasswordViewModel(
    val router: ChangePasswordRouter,
    val validator: PasswordValidator,
    val userId: Int,
    val delegate: ChangePasswordDelegate,
    val resourceProvider: ResourceProvider,
    val config: ChangePasswordConfig,
    val validationRepository: ValidationRepository
) : ViewModel() {

    /**
     * Диспоузабл для проверки безопасности нового пароля.
     */
    private val passwordCheckDisposable = SerialDisposable()

    /**
     * Диспоузабл процесса смены пароля.
     */
    private val changeDisposable = SerialDisposable()

    /**
     * Диспоузабл события "Принимаю соглашение".
     */
    private var agreementDisposable: Disposable? = null

    /**
     * Пустое состояние валидации.
     */
    private val emptyStatus = ValidationStatus.Default("")

    /**
     * Уровень безопасности пароля.
     */
    private var passwordLevel: PasswordSecureLevel = PasswordSecureLevel.EMPTY

    /**
     * Минимальный уровень безопасности пароля, необходимый для смены пароля.
     */
    internal var requiredLevel: PasswordSecureLevel = PasswordSecureLevel.AVERAGE

    /**
     * Минимальное кол-во символов в пароле, необходимое для смены пароля.
     */
    internal var minPasswordLength = 6

    /**
     * Starts as null, and nothing in this class sets it directly; the coroutine started in init
     * gets the whole view model.
     */
    val recomendationText = ObservableField<String?>()

    init {
        // Launched in viewModelScope, so the hint update is cancelled when the view model is
        // cleared.
        updateRecommendationText()
    }

    /**
     * Новый пароль.
     */
    val newPassword: ObservableString = object : ObservableString() {
        override fun set(newValue: String?) {
            super.set(newValue)
            // Stores the value first and then runs the handler, so the strength check and the
            // toolbar notifications see the new text.
            newPasswordChangeHandler(newValue)
        }
    }

    /**
     * Старый пароль.
     */
    val oldPassword: ObservableString = object : ObservableString() {
        override fun set(newValue: String?) {
            super.set(newValue)
            // Any error under the old-password field, such as the wrong-password status set by
            // handlePasswordException, is cleared as soon as the user edits it.
            oldPassStatus.set(emptyStatus)
        }
    }

    /**
     * Повторный пароль.
     */
    val repeatedPass: ObservableString = object : ObservableString() {
        override fun set(newValue: String?) {
            super.set(newValue)
            // Editing the confirmation removes an empty-field or mismatch error set by
            // updatePasswordStatus.
            passwordRepeatStatus.set(emptyStatus)
        }
    }

    /**
     * Нужно ли показывать кнопку "ОК".
     */
    val showOkButton = ObservableBoolean(config.showOkButton)

    /**
     * Текст, отображаемый в заголовке [ChangePasswordFragment].
     */
    val toolbarText = ObservableString(resourceProvider.getString(config.toolbarText))

    /**
     * Нужно ли отображать поле для принятия старого пароля.
     */
    val showOldPassword = ObservableBoolean(config.actionType == ActionType.CHANGE)

    /**
     * Нужно ли отображать кнопку "ОК" в тулбаре. Отображается, если выполнено условие:
     *  кнопка "ОК" разрешена конфигурацией
     *  вводимый пароль и его подтверждение не null и не пустые
     *  старый пароль не null и не пустой
     */
    val showToolbarButton = object : ObservableField<Boolean>(newPassword, repeatedPass, oldPassword) {
        // The three password fields are passed as dependencies, so data binding re-reads this
        // getter when any of them changes; the stored value is never read because get is
        // overridden.
        override fun get(): Boolean? = when {
            !config.showOkButton -> false
            // Checks run in order and stop at the first match; for example, with the button
            // allowed and the old password blank, the result is false even when both new fields
            // are filled.
            repeatedPass.isNullOrEmpty -> false
            newPassword.isNullOrEmpty -> false
            oldPassword.isNullOrEmpty -> false
            else -> true
        }
    }

    /**
     * Set by updatePasswordStatus. It is reset to empty when the confirmation is edited, or when
     * the new password is edited while the confirmation has text.
     */
    val passwordRepeatStatus = ObservableField<ValidationStatus>(emptyStatus)

    /**
     * Changed only by processPassLevel, after each strength check finishes.
     */
    val newPassStatus = ObservableField<ValidationStatus>(emptyStatus)

    /**
     * Событие нажатия на кнопку левой панели.
     */
    val leftPanelAction: () -> Unit = { router.navigateBack() }

    /**
     * Состояние кнопки ввода.
     */
    val buttonState = ObservableField(SbisButtonState.ENABLED)

    /**
     * Статус проверки старого пароля.
     */
    val oldPassStatus = ObservableField<ValidationStatus>(emptyStatus)

    /**
     * Событие нажатия кнопки восстановления.
     */
    val recoverAction: () -> Unit = {
        when {
            // Order matters. A filled new password with an empty confirmation shows the
            // empty-field error, and "abc123" against "abc124" shows the mismatch. Anything else,
            // including both fields empty, goes to changePassword, where an empty password stops
            // at the length check.
            validateNewAndConfirmationPasswords() -> updatePasswordStatus(PasswordConfirmationResult.EMPTY)
            isNotEqualAndEmptyPasswords() -> updatePasswordStatus(PasswordConfirmationResult.NOT_MATCHED)
            else -> changePassword()
        }
    }

    /**
     * Получение парольной политики и обновление текста рекомендаций.
     */
    private fun updateRecommendationText() {
        viewModelScope.launch { PasswordHintUpdater(this@ChangePasswordViewModel).update() }
    }

    /* Смена пароля, если новый пароль достаточно надёжен и длинен. */
    internal fun changePassword() {
        // Enum comparison follows the declaration order of PasswordSecureLevel, and passwordLevel
        // holds the last finished check. A five-character password fails against the default
        // minimum of 6. Either failure returns without changing any status or showing a message.
        if (passwordLevel < requiredLevel || newPassword.safeValue().length < minPasswordLength) return
        val parameters = ChangePasswordParameters(
            newPassword = newPassword.safeValue(),
            oldPassword = oldPassword.safeValue(),
            userId = userId
        )
        // The request runs on the IO scheduler and delivers on the main thread. The button shows
        // progress from subscription until success or error, and results go to
        // ChangePasswordAction while errors go to handlePasswordException.
        delegate.changePassword(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { buttonState.set(SbisButtonState.IN_PROGRESS) }
            .doOnTerminate { buttonState.set(SbisButtonState.ENABLED) }
            .subscribe(ChangePasswordAction(this, 1), ::handlePasswordException)
            .connect(changeDisposable)
    }

    /**
     * Показать ошибку, требующую действий со стороны пользователя, например, о слабом пароле.
     */
    internal fun handlePasswordException(error: Throwable) {
        // The delegate gets the first chance at the error; when it reports the error handled,
        // nothing else is shown.
        if (delegate.handleError(error)) return
        val passwordMessageError = when (error) {
            is LoginOrPasswordError -> {
                // A wrong old password is shown under the old-password field instead of in a
                // dialog.
                oldPassStatus.set(ValidationStatus.Error(resourceProvider.getString(R.string.change_password_wrong_pass)))
                return
            }
            is NotComplexityPasswordException -> {
                // A password that is too simple is reported by a toast with the exception's own
                // message.
                router.showToastMessage(error.userMessage)
                return
            }
            is InternetConnectionError -> resourceProvider.getString(ResourceIds.string.auth_common_network_error)
                .also(router::showToastMessage)
                .let { return }
            else -> {
                // The generic unknown-error text is the fallback for every remaining error.
                val message = resourceProvider.getString(ResourceIds.string.auth_common_error_unknown)
                // An error that carries a user message shows that message, or the fallback when it
                // is null. Other errors are logged, and in debug builds their message is appended,
                // e.g. the fallback text plus " timeout".
                if (error is ExceptionWithUserMessage) error.userMessage ?: message
                else Timber.e(error).let {
                    if (AppConfig.isDebug()) message + " ${error.message}" else message
                }
            }
        }
        // Only the last branch reaches this dialog; every other branch returns earlier.
        router.showError(passwordMessageError)
    }

    /* Пароли не совпадают и оба не пустые. */
    internal fun isNotEqualAndEmptyPasswords(): Boolean =
        newPassword.safeValue() != repeatedPass.safeValue()
                && newPassword.safeValue().isNotEmpty()
                && repeatedPass.safeValue().isNotEmpty()

    /* Проверка изменившегося пароля. */
    private fun newPasswordChangeHandler(newValue: String?) {
        // The confirmation error is cleared only when the confirmation field already has text.
        if (!repeatedPass.get().isNullOrEmpty()) passwordRepeatStatus.set(emptyStatus)
        // These two sets only store a value, and ObservableField notifies only when the stored
        // value changes. With a false config, every edit fires two notifications; with a true
        // config, only the first edit fires one.
        showToolbarButton.set(true)
        // The secure level is computed on the IO scheduler from the text, with null treated as
        // empty, and passed to processPassLevel on the main thread. Errors go to NoOpErrorHandler
        // and leave passwordLevel as it was.
        Single.fromCallable { validationRepository.getPasswordSecureLevel(newValue.orEmpty()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::processPassLevel, NoOpErrorHandler)
            .connect(passwordCheckDisposable)
        showToolbarButton.set(config.showOkButton)
    }

    /* Валидация простоты и сложности пароля. */
    private fun processPassLevel(level: PasswordSecureLevel) {
        // Stored for the guard in changePassword, which reads whichever result finished last.
        passwordLevel = level
        newPassStatus.set(
            when (level) {
                // HIDDEN clears the message. EMPTY and LOW show an error, AVERAGE a warning and
                // HIGH a success, each with the level's own text.
                PasswordSecureLevel.HIDDEN -> emptyStatus
                PasswordSecureLevel.EMPTY,
                PasswordSecureLevel.LOW -> ValidationStatus.Error(resourceProvider.getString(level.securityTextResId))
                PasswordSecureLevel.AVERAGE -> ValidationStatus.Warning(resourceProvider.getString(level.securityTextResId))
                PasswordSecureLevel.HIGH -> ValidationStatus.Success(resourceProvider.getString(level.securityTextResId))
            }
        )
    }

    /* Валидация подтверждения пароля. */
    internal fun updatePasswordStatus(result: PasswordConfirmationResult) {
        // Sets the confirmation field's status: an error text for EMPTY and NOT_MATCHED, and the
        // cleared status for OK.
        with(passwordRepeatStatus) {
            when (result) {
                PasswordConfirmationResult.EMPTY ->
                    set(ValidationStatus.Error(resourceProvider.getString(ResourceIds.string.auth_common_empty_field_error)))
                PasswordConfirmationResult.NOT_MATCHED ->
                    set(ValidationStatus.Error(resourceProvider.getString(ResourceIds.string.auth_common_passwords_are_not_equals)))
                PasswordConfirmationResult.OK ->
                    set(emptyStatus)
            }
        }
    }

    /* Новый пароль введён, а его подтверждение пустое. */
    internal fun validateNewAndConfirmationPasswords(): Boolean =
        !newPassword.isNullOrEmpty && repeatedPass.isNullOrEmpty

    /* Событие "принимаю соглашение". */
    fun handleAgreement(agreementGiven: Boolean) {
        // Any earlier agreement request is disposed before a new one starts, so only the latest
        // answer is processed.
        agreementDisposable?.dispose()
        // Errors are routed through handlePasswordException on the main thread before reaching
        // NoOpErrorHandler; success needs no action here.
        agreementDisposable = delegate.handleAgreement(agreementGiven)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(::handlePasswordException)
            .subscribe({ }, NoOpErrorHandler)
    }

    /**
     * Disposes all three Rx subscriptions before the base cleanup, while the framework cancels
     * coroutines in viewModelScope.
     */
    override fun onCleared() {
        passwordCheckDisposable.dispose()
        changeDisposable.dispose()
        agreementDisposable?.dispose()
        super.onCleared()
    }
}
