package pincode

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.pin_code.PinCodeViewModel
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult

// region Callback реакция на событие
/**
 * Реакция на событие
 *
 * @param id вид обрабатываемого события.
 */
class PinCodeCallback constructor(private val viewModel: PinCodeViewModel, private val id: Int) : Function1<Any, Unit> {
    /**
     * The id fixed at construction picks the branch, and the argument is cast to that branch's
     * type. Any id not listed below is handled as a Throwable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any) {
        when (id) {
            ID_CODE -> viewModel.confirmBtnEnabled.value = viewModel.shouldEnableConfirmButton()
            // Zero means the timer has not started. Only the first call records the time, so later
            // calls keep the original start.
            ID_START_TIMER -> if (viewModel.savedStartTimerTime == 0L) {
                viewModel.savedStartTimerTime = System.currentTimeMillis()
            }
            ID_TIME -> viewModel.time.value = it as Long
            ID_PROGRESS -> viewModel.progressVisible.value = it as Boolean
            // Confirms and disables the button; ID_CODE sets it again from
            // shouldEnableConfirmButton().
            ID_ON_CHECK_RESENT_CODE -> {
                viewModel.confirmSubject.onNext(true)
                viewModel.confirmBtnEnabled.value = false
            }
            ID_ON_RETRY_SUCCESS -> with(viewModel) {
                // Entered digits are cleared before onRetrySuccess() and the retry event run.
                digits.value = ""
                onRetrySuccess()
                retrySuccessEvent.call()
            }
            ID_ERROR -> with(viewModel) {
                val error = it as Throwable
                if (errorHandler.needCloseAndDisplayOnDialogOnError(error)) {
                    longErrorEvent.value = error.message
                    closeOnError()
                } else {
                    errorEvent.value = error.message
                    if (errorHandler.needCloseOnError(error)) {
                        closeOnError()
                    }
                }
            }
            ID_ON_CONFIRM_CLICK -> {
                viewModel.confirmSubject.onNext(true)
                viewModel.confirmBtnEnabled.value = false
            }
            // The close event is set first. With a null feature, neither completion nor the
            // delayed result is delivered.
            ID_ON_CORRECT_PIN_CODE -> {
                viewModel.closeEvent.value = true
                viewModel.feature?.completePinCodeEntering?.value =  Unit
                val result = viewModel.onResult
                viewModel.feature?.setResultWithDelay(PinCodeSuccessResult(it), result)
            }
            else -> with(viewModel) {
                val error = it as Throwable
                if (errorHandler.needCleanCode(error)) {
                    setCodeInputComplete(false)
                    digits.value = ""
                }
                if (errorHandler.needCloseAndDisplayOnDialogOnError(error)) {
                    longErrorEvent.value = error.cause?.message ?: error.message
                } else {
                    errorEvent.value = error.cause?.message ?: error.message
                    if (errorHandler.needCloseOnError(error)) {
                        closeOnError()
                    }
                }
            }
        }
    }

    /**
     * Each id selects one branch in invoke, so the values must stay distinct.
     */
    companion object {
        const val ID_CODE = 0
        const val ID_START_TIMER = 1
        const val ID_TIME = 2
        const val ID_PROGRESS = 3
        const val ID_ON_CHECK_RESENT_CODE = 4
        const val ID_ON_RETRY_SUCCESS = 5
        const val ID_ERROR = 6
        const val ID_ON_CONFIRM_CLICK = 7
        const val ID_ON_CORRECT_PIN_CODE = 8
    }
}
// endregion
