/*
 * Holds the code screen's state in LiveData and runs the check. checkCode runs for each value on
 * confirmSubject and either stores a first entry for a two-step flow and swaps in the confirmation
 * configuration, or calls the repository's onCodeEntered on the io scheduler and handles the
 * outcome on the main thread. Progress, results, errors and timer starts are sent through
 * PinCodeCallback with an id. Every subscription goes into disposables, which is disposed in
 * onCleared.
 */
package ru.gardetra.sbis.pin_code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import pincode.PinCodeCallback
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl

/**
 * Состояние окна ввода кода: ввод, проверка через репозиторий компонента [feature], ошибки и закрытие.
 */
class PinCodeViewModel(val feature: PinCodeFeatureImpl?) : ViewModel() {

    /** Текущая конфигурация: сценарий показа, на втором вводе — сценарий подтверждения. */
    val configuration = MutableLiveData(feature?.useCase?.configuration ?: PinCodeConfiguration())

    val digits = MutableLiveData("")
    val confirmBtnEnabled = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)
    val time = MutableLiveData(0L)
    val period = MutableLiveData<PinCodePeriod?>(null)
    val errorEvent = SingleLiveEvent<String?>()
    val longErrorEvent = SingleLiveEvent<String?>()
    val closeEvent = SingleLiveEvent<Boolean>()
    val retrySuccessEvent = SingleLiveEvent<Unit>()
    val confirmSubject: PublishSubject<Boolean> = PublishSubject.create()
    val errorHandler = PinCodeErrorHandler { feature?.repository }

    /** Дополнительное действие с результатом после закрытия окна. */
    var onResult: ((PinCodeSuccessResult) -> Any?)? = null
    /**
     * Reset to zero before each timer restart after a successful retry.
     */
    var savedStartTimerTime = 0L

    /**
     * True once the code reaches codeLength; cleared when a first entry is stored.
     */
    private var isCodeInputComplete = false
    private val disposables = CompositeDisposable()

    /**
     * Uses !! on configuration, which is created with a value: the use case configuration or a
     * default PinCodeConfiguration.
     */
    private val config: PinCodeConfiguration get() = configuration.value!!
    val isNumericKeyboard: Boolean get() = !config.useTextKeyboard
    val isMaskedCode: Boolean get() = config.isMaskedCode
    /**
     * Retry exists only when the code was sent by some transport, that is, when the type is not
     * NONE.
     */
    val hasRetry: Boolean get() = config.transportType != PinCodeTransportType.NONE

    init {
        // Every emission triggers a check; the Boolean value itself is ignored.
        disposables.add(confirmSubject.subscribe { checkCode() })
    }

    /** Введённый код изменился. */
    fun onCodeChanged(code: String) {
        // Skips unchanged text, including the echo after the observer writes digits into the
        // field.
        if (code == digits.value) return
        digits.value = code
        // With codeLength 4, "123" is incomplete and "1234" is complete; longer input also counts.
        setCodeInputComplete(code.length >= config.codeLength)
        PinCodeCallback(this, PinCodeCallback.ID_CODE)(code)
        // In input-completion mode, a full code confirms without a button press.
        if (isCodeInputComplete && config.confirmationType == ConfirmationType.INPUT_COMPLETION) {
            PinCodeCallback(this, PinCodeCallback.ID_ON_CONFIRM_CLICK)(Unit)
        }
    }

    /** Нажата кнопка подтверждения. */
    fun onConfirmClick() {
        // Ignored while the code is incomplete or a check is running.
        if (shouldEnableConfirmButton()) PinCodeCallback(this, PinCodeCallback.ID_ON_CONFIRM_CLICK)(Unit)
    }

    /**
     * A null progress value counts as not in progress.
     */
    fun shouldEnableConfirmButton() = isCodeInputComplete && progressVisible.value != true

    fun setCodeInputComplete(complete: Boolean) {
        isCodeInputComplete = complete
    }

    /** Запросить код повторно. */
    fun onRetryClick() {
        // Without a feature or repository, nothing happens and no progress is shown.
        val repository = feature?.repository ?: return
        // Progress goes on before the request and off in both outcomes.
        PinCodeCallback(this, PinCodeCallback.ID_PROGRESS)(true)
        disposables.add(
            Completable.fromAction { repository.onRetry() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    PinCodeCallback(this, PinCodeCallback.ID_PROGRESS)(false)
                    PinCodeCallback(this, PinCodeCallback.ID_ON_RETRY_SUCCESS)(Unit)
                }, {
                    PinCodeCallback(this, PinCodeCallback.ID_PROGRESS)(false)
                    PinCodeCallback(this, PinCodeCallback.ID_ERROR)(it)
                })
        )
    }

    fun onRetrySuccess() {
        // Zero tells the timer to start from scratch after a new code was sent.
        savedStartTimerTime = 0L
        PinCodeCallback(this, PinCodeCallback.ID_START_TIMER)(Unit)
    }

    /** Выбран период действия. */
    fun periodPickerAction(period: PinCodePeriod) {
        this.period.value = period
        // Updates the local value and the feature's holder, if any, so both sides see the choice.
        feature?.onPeriodChanged?.value = period
    }

    fun closeOnError() {
        // Drops any stored first entry, so a later opening starts from the first input.
        feature?.confirmationFlowRepository?.finishConfirmationFlow()
        closeEvent.value = true
    }

    /** Окно закрыто пользователем. */
    fun onCanceled() {
        // Cancelling also drops the stored first entry.
        feature?.confirmationFlowRepository?.finishConfirmationFlow()
        feature?.onCanceled?.value = Unit
    }

    private fun checkCode() {
        val code = digits.value.orEmpty()
        val flow = feature?.confirmationFlowRepository
        val confirmUseCase = feature?.confirmUseCase
        // Two-step mode needs both the flow and the confirmation use case; the first confirm
        // stores the code instead of checking it.
        if (flow != null && confirmUseCase != null && !flow.isConfirming) {
            flow.firstCode = code
            configuration.value = confirmUseCase.configuration
            setCodeInputComplete(false)
            // Clearing digits empties the field through its observer; the resulting empty text
            // equals digits, so onCodeChanged returns at once.
            digits.value = ""
            return
        }
        val repository = feature?.repository ?: return
        PinCodeCallback(this, PinCodeCallback.ID_PROGRESS)(true)
        disposables.add(
            Single.fromCallable { repository.onCodeEntered(code) ?: Unit }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    PinCodeCallback(this, PinCodeCallback.ID_PROGRESS)(false)
                    // After success, the next use starts again from the first entry.
                    flow?.finishConfirmationFlow()
                    PinCodeCallback(this, PinCodeCallback.ID_ON_CORRECT_PIN_CODE)(result)
                }, { error ->
                    PinCodeCallback(this, PinCodeCallback.ID_PROGRESS)(false)
                    PinCodeCallback(this, -1)(error)
                    // Sends the current digits again under ID_CODE after an error.
                    PinCodeCallback(this, PinCodeCallback.ID_CODE)(digits.value.orEmpty())
                })
        )
    }

    override fun onCleared() {
        // Cancels pending retry and check work, so no result arrives after the view model is
        // cleared.
        disposables.dispose()
    }
}
