/*
 * Asks the repository current at each call, with defaults when the provider yields null: clear the
 * code, do not close, show no dialog. As a (Throwable) -> Unit it only logs the error as a warning
 * through Timber.
 */
package ru.gardetra.sbis.pin_code

import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import timber.log.Timber

/**
 * Решает по репозиторию из [repositoryProvider], как окно ввода реагирует на ошибку проверки.
 */
class PinCodeErrorHandler(private val repositoryProvider: () -> PinCodeRepository<*>?) : (Throwable) -> Unit {

    fun needCleanCode(error: Throwable) = repositoryProvider()?.needCleanCode(error) ?: true

    fun needCloseOnError(error: Throwable) = repositoryProvider()?.needCloseOnError(error) ?: false

    fun needCloseAndDisplayOnDialogOnError(error: Throwable) =
        repositoryProvider()?.needCloseAndDisplayOnDialogOnError(error) ?: false

    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}
