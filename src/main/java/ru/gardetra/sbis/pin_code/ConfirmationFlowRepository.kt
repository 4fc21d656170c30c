package ru.gardetra.sbis.pin_code

import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Двойной ввод кода: первый ввод запоминается, второй должен с ним совпасть и уходит в [origin];
 * иначе ошибка с текстом [mismatchMessage].
 */
class ConfirmationFlowRepository<T>(
    private val origin: PinCodeRepository<T>,
    private val mismatchMessage: String
) : PinCodeRepository<T> {

    /** Код первого ввода, null до него. */
    @Volatile
    var firstCode: String? = null

    /** Идёт второй ввод. */
    val isConfirming: Boolean get() = firstCode != null

    override fun onCodeEntered(digits: String): T {
        if (digits != firstCode) throw CodesMismatchException(mismatchMessage)
        return origin.onCodeEntered(digits)
    }

    override fun onRetry() = origin.onRetry()

    override fun needCleanCode(error: Throwable) = error is CodesMismatchException || origin.needCleanCode(error)

    override fun needCloseOnError(error: Throwable) = origin.needCloseOnError(error)

    override fun needCloseAndDisplayOnDialogOnError(error: Throwable) =
        origin.needCloseAndDisplayOnDialogOnError(error)

    /** Начать ввод заново. */
    fun finishConfirmationFlow() {
        firstCode = null
    }

    /** Второй ввод не совпал с первым. */
    class CodesMismatchException(message: String) : Exception(message)
}
